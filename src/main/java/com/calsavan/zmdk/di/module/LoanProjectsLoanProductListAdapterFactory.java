/*
 * Dagger factory that supplies a LoanProductListAdapter from a LoanProjectsModule. Every get
 * yields a new adapter over an empty list. ProductDetailsProvideAdapterFactory supplies the same
 * adapter type, but from a different module.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoanProjectsLoanProductListAdapterFactory implements Factory<LoanProductListAdapter> {
  private final LoanProjectsModule module;

  public LoanProjectsLoanProductListAdapterFactory(LoanProjectsModule module) {
    this.module = module;
  }

  @Override
  public LoanProductListAdapter get() {
    return provideLoanProductListAdapter();
  }

  /**
   * No caching here, so each call builds another adapter.
   */
  public LoanProductListAdapter provideLoanProductListAdapter() {
    return Preconditions.checkNotNull(
        module.provideLoanProductListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanProjectsLoanProductListAdapterFactory create(LoanProjectsModule module) {
    return new LoanProjectsLoanProductListAdapterFactory(module);
  }
}
