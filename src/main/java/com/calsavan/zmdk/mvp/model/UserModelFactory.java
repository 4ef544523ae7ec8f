/*
 * Builds a new UserModel on every get from the repository manager alone. Unlike the other model
 * factories in this package, it sets no gson or application field afterwards.
 */
package com.calsavan.zmdk.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserModelFactory implements Factory<UserModel> {
  private final Provider<IRepositoryManager> provideModel;

  public UserModelFactory(Provider<IRepositoryManager> provideModel) {
      this.provideModel = provideModel;
  }

  @Override
  public UserModel get() {
    // The provider is queried on each call, so two gets give two separate UserModel instances.
    return new UserModel(provideModel.get());
  }

  public static UserModelFactory create(Provider<IRepositoryManager> provideModel) {
    return new UserModelFactory(provideModel);
  }
}
