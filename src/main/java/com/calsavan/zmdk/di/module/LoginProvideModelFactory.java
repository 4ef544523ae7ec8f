/*
 * Dagger factory that supplies LoginContract.Model. Each get fetches the IRepositoryManager from
 * its provider and hands it to LoginModule.provideModel, which builds a fresh LoginModel. Two get
 * calls therefore give two models over whatever manager the provider returns.
 */
package com.calsavan.zmdk.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.calsavan.zmdk.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginProvideModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * This provider yields the repository manager, not a model.
   */
  private final Provider<IRepositoryManager> modelProvider;

  public LoginProvideModelFactory(LoginModule module,
      Provider<IRepositoryManager> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideLoginModel();
  }

  public LoginContract.Model provideLoginModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginProvideModelFactory create(LoginModule module,
      Provider<IRepositoryManager> modelProvider) {
    return new LoginProvideModelFactory(module, modelProvider);
  }
}
