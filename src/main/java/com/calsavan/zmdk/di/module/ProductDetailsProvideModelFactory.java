/*
 * Produces the ProductDetailContract.Model by fetching a ProductDetailsModel from its provider and
 * passing it to ProductDetailsModule.provideModel.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.ProductDetailContract;
import com.calsavan.zmdk.mvp.model.ProductDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class ProductDetailsProvideModelFactory implements Factory<ProductDetailContract.Model> {
    private final ProductDetailsModule module;

    private final  Provider<ProductDetailsModel> modelProvider;

    public ProductDetailsProvideModelFactory(ProductDetailsModule module,  Provider<ProductDetailsModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public ProductDetailContract.Model get() {
        return provideView();
    }

    // The method named provideView returns the contract Model. modelProvider.get runs on every
    // call, so whether the model is shared depends on that provider's scope. A null result from
    // the module throws NullPointerException.
    public ProductDetailContract.Model provideView() {
        return Preconditions.checkNotNull(
                module.provideModel( modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProductDetailsProvideModelFactory create(ProductDetailsModule module,  Provider<ProductDetailsModel> modelProvider) {
        return new ProductDetailsProvideModelFactory(module, modelProvider);
    }
}
