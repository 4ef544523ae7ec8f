/*
 * Dagger factory that supplies the EmptyContract.View stored in a MainModule. The field is read on
 * each get, and a null view fails with a NullPointerException carrying the message.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainProvideViewFactory implements Factory<EmptyContract.View> {
  private final MainModule module;

  public MainProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public EmptyContract.View get() {
    return provideMainView();
  }

  public EmptyContract.View provideMainView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainProvideViewFactory create(MainModule module) {
    return new MainProvideViewFactory(module);
  }
}
