/*
 * Dagger factory that supplies the LoginContract.View stored in a LoginModule. It rereads the
 * field on every get and throws a NullPointerException with the message if that field is null.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginProvideViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideLoginView();
  }

  public LoginContract.View provideLoginView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginProvideViewFactory create(LoginModule module) {
    return new LoginProvideViewFactory(module);
  }
}
