/*
 * Dagger factory that supplies a LoanProductListAdapter from a ProductDetailsModule. Each get
 * builds a new adapter over a fresh empty list, separate from any adapter LoanProjectsModule
 * builds.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailsProvideAdapterFactory implements Factory<LoanProductListAdapter> {
  private final ProductDetailsModule module;

  public ProductDetailsProvideAdapterFactory(ProductDetailsModule module) {
    this.module = module;
  }

  @Override
  public LoanProductListAdapter get() {
    return provideProductDetailsAdapter();
  }

  /**
   * A null from the module stops injection with a NullPointerException carrying this message.
   */
  public LoanProductListAdapter provideProductDetailsAdapter() {
    return Preconditions.checkNotNull(
        module.provideProductDetailsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductDetailsProvideAdapterFactory create(ProductDetailsModule module) {
    return new ProductDetailsProvideAdapterFactory(module);
  }
}
