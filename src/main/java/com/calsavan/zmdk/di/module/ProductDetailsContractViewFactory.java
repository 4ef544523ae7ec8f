/*
 * Supplies the ProductDetailContract.View by returning whatever ProductDetailsModule.getView
 * returns.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.ProductDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class ProductDetailsContractViewFactory implements Factory<ProductDetailContract.View> {
    private final ProductDetailsModule module;


    public ProductDetailsContractViewFactory(ProductDetailsModule module) {

        this.module = module;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public ProductDetailContract.View get() {
        return provideView();
    }

    // A null view from the module throws NullPointerException with the given message. No caching
    // happens here, so each call asks the module again.
    public ProductDetailContract.View provideView() {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProductDetailsContractViewFactory create(ProductDetailsModule module) {
        return new ProductDetailsContractViewFactory(module);
    }
}
