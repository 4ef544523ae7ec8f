/*
 * Dagger factory that supplies the ProductListContract.View stored in a LoanProjectsModule. It
 * rereads the module's field on each get and throws if the screen passed null to the module.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.ProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoanProjectsViewFactory implements Factory<ProductListContract.View> {
  private final LoanProjectsModule module;

  public LoanProjectsViewFactory(LoanProjectsModule module) {
    this.module = module;
  }

  @Override
  public ProductListContract.View get() {
    return provideLoanProjectsView();
  }

  public ProductListContract.View provideLoanProjectsView() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanProjectsViewFactory create(LoanProjectsModule module) {
    return new LoanProjectsViewFactory(module);
  }
}
