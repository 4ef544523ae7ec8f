/*
 * Dagger factory that supplies the IndexContract.View held by a HomeAdapterModule. Each get reads
 * module.getView afresh and throws a NullPointerException with the given message if it returns
 * null.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.IndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonProvideViewFactory implements Factory<IndexContract.View> {
  private final HomeAdapterModule module;

  public CommonProvideViewFactory(HomeAdapterModule module) {
    this.module = module;
  }

  @Override
  public IndexContract.View get() {
    return provideView();
  }

  public IndexContract.View provideView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path; it does the same thing as calling the constructor directly.
   */
  public static CommonProvideViewFactory create(HomeAdapterModule module) {
    return new CommonProvideViewFactory(module);
  }
}
