/*
 * Supplies RxPermissions from UserModule, and rejects a null result with NullPointerException.
 */
package com.calsavan.zmdk.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRxPermissionsFactory implements Factory<RxPermissions> {
    private final UserModule module;

    public UserRxPermissionsFactory(UserModule module) {

    this.module = module;
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public RxPermissions get() {
    return provideRxPermissions();
  }

  /**
   * Each call constructs a new RxPermissions from the view's activity, so the view must have one
   * when this runs.
   */
  public RxPermissions provideRxPermissions() {
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserRxPermissionsFactory create(UserModule module) {
    return new UserRxPermissionsFactory(module);
  }
}
