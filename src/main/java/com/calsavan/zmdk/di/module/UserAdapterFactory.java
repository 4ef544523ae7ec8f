/*
 * Builds the user list's RecyclerView adapter by fetching a List<User> from its provider and
 * handing it to UserModule.provideAdapter, which wraps the list in a UserAdapter.
 */
package com.calsavan.zmdk.di.module;

import android.support.v7.widget.RecyclerView;

import com.calsavan.zmdk.mvp.http.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;

public final class UserAdapterFactory implements Factory<RecyclerView.Adapter> {
    private final UserModule module;

    private final Provider<List<User>> userListProvider;

    public UserAdapterFactory(UserModule module, Provider<List<User>> userListProvider) {

    this.module = module;
    this.userListProvider = userListProvider;
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public RecyclerView.Adapter get() {
    return provideAdapter();
  }

  /**
   * userListProvider.get runs on every call. Whether the adapter and other holders of List<User>
   * see the same list depends on how that provider is scoped, because UserModule returns a new
   * empty list per call.
   */
  public RecyclerView.Adapter provideAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(userListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserAdapterFactory create(UserModule module, Provider<List<User>> userListProvider) {
    return new UserAdapterFactory(module, userListProvider);
  }
}
