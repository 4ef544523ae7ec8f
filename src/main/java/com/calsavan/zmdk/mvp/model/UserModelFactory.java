package com.calsavan.zmdk.mvp.model;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserModelFactory implements Factory<UserModel> {
  private final Provider<com.jess.arms.integration.i> provideModel;

  public UserModelFactory(Provider<com.jess.arms.integration.i> provideModel) {
      this.provideModel = provideModel;
  }

  @Override
  public UserModel get() {
    // UserModel gets only its constructor dependency here; no gson or application is injected
    // afterwards.
    return new UserModel(provideModel.get());
  }

  public static UserModelFactory create(Provider<com.jess.arms.integration.i> provideModel) {
    return new UserModelFactory(provideModel);
  }
}
