/*
 * Produces PermissionContract.Model by fetching a UserModel from its provider and passing it
 * through UserModule.provideModel.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.PermissionContract;
import com.calsavan.zmdk.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserModelFactory implements Factory<PermissionContract.Model> {
    private final UserModule module;

    private final Provider<UserModel> modelProvider;

    public UserModelFactory(UserModule module, Provider<UserModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public PermissionContract.Model get() {
    return provideModel();
  }

  /**
   * modelProvider.get runs on every call, so whether callers share the model depends on that
   * provider's scope. A null result from the module throws NullPointerException with the given
   * message.
   */
  public PermissionContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModelFactory create(UserModule module, Provider<UserModel> modelProvider) {
    return new UserModelFactory(module, modelProvider);
  }
}
