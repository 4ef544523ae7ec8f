/*
 * Supplies the PermissionContract.View held by UserModule, and rejects null with
 * NullPointerException.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.PermissionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserViewFactory implements Factory<PermissionContract.View> {
    private final UserModule module;

    public UserViewFactory(UserModule module) {

    this.module = module;
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public PermissionContract.View get() {
    return provideView();
  }

  /**
   * Returns the view the module received in its constructor. A null view throws on each get.
   */
  public PermissionContract.View provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserViewFactory create(UserModule module) {
    return new UserViewFactory(module);
  }
}
