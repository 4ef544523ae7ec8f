/*
 * Dagger factory that supplies the UserContract.View stored in a MineModule. The field is read on
 * each get, and a null view fails with a NullPointerException carrying the message.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineProvideViewFactory implements Factory<UserContract.View> {
  private final MineModule module;

  public MineProvideViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    return provideMineView();
  }

  public UserContract.View provideMineView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineProvideViewFactory create(MineModule module) {
    return new MineProvideViewFactory(module);
  }
}
