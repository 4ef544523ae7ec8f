/*
 * Supplies the List<User> from UserModule, and rejects a null result with NullPointerException.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.http.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class UserListFactory implements Factory<List<User>> {
    private final UserModule module;

    public UserListFactory(UserModule module) {

    this.module = module;
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public List<User> get() {
    return provideUserList();
  }

  /**
   * Each call returns a new empty ArrayList, so sharing one list requires a caching provider
   * around this factory.
   */
  public List<User> provideUserList() {
    return Preconditions.checkNotNull(
        module.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserListFactory create(UserModule module) {
    return new UserListFactory(module);
  }
}
