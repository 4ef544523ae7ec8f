/*
 * Dagger factory that supplies the ProductListContract.Model. It asks its Provider for a
 * LoanProjectsModel and passes it through LoanProjectsModule.provideModel, which returns it
 * unchanged. The provider is queried on every get, so whether two calls share a model depends on
 * that provider alone.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.ProductListContract;
import com.calsavan.zmdk.mvp.model.LoanProjectsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoanProjectsProvideModelFactory implements Factory<ProductListContract.Model> {
  private final LoanProjectsModule module;

  private final Provider<LoanProjectsModel> modelProvider;

  public LoanProjectsProvideModelFactory(LoanProjectsModule module,
      Provider<LoanProjectsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductListContract.Model get() {
    return provideLoanProjectsModel();
  }

  public ProductListContract.Model provideLoanProjectsModel() {
    // A null model stops injection with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanProjectsProvideModelFactory create(LoanProjectsModule module,
      Provider<LoanProjectsModel> modelProvider) {
    return new LoanProjectsProvideModelFactory(module, modelProvider);
  }
}
