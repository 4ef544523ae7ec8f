package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAllAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies a LoanProductListAllAdapter from a LoanProjectsModule. Each get
 * asks the module again, and the module builds a new adapter over a fresh empty ArrayList every
 * time.
 */
public final class LoanProductListAllAdapterFactory implements Factory<LoanProductListAllAdapter> {
  private final LoanProjectsModule module;

  public LoanProductListAllAdapterFactory(LoanProjectsModule module) {
    this.module = module;
  }

  @Override
  public LoanProductListAllAdapter get() {
    return provideLoanProductListAllAdapter();
  }

  public LoanProductListAllAdapter provideLoanProductListAllAdapter() {
    // A null from the module stops injection with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLoanProductListAllAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanProductListAllAdapterFactory create(LoanProjectsModule module) {
    return new LoanProductListAllAdapterFactory(module);
  }
}
