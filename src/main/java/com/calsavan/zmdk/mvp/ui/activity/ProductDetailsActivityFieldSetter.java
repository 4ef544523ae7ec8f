package com.calsavan.zmdk.mvp.ui.activity;

import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;

/**
 * Sets the injected adapter field of ProductDetailsActivity, as the component hands it over.
 */
public final class ProductDetailsActivityFieldSetter {
    public static void setAdapter(ProductDetailsActivity instance, LoanProductListAdapter adapter) {
        instance.adapter = adapter;
    }
}
