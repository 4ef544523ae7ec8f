/*
 * Supplies the product detail screen's view and model, plus a LoanProductListAdapter. The adapter
 * is built over a new empty list on each call, and provideModel returns the injected
 * ProductDetailsModel unchanged.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.ProductDetailContract;
import com.calsavan.zmdk.mvp.model.ProductDetailsModel;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;

import java.util.ArrayList;

public class ProductDetailsModule {

    private ProductDetailContract.View view;

    public ProductDetailsModule(ProductDetailContract.View view) {
        this.view = view;
    }

    public LoanProductListAdapter provideProductDetailsAdapter() {
        return new LoanProductListAdapter(new ArrayList<>());
    }

    ProductDetailContract.View getView() {
        return view;
    }

    ProductDetailContract.Model provideModel(ProductDetailsModel model) {
        return model;
    }

}
