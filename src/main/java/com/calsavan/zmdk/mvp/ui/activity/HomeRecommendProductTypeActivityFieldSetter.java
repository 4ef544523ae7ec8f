package com.calsavan.zmdk.mvp.ui.activity;

import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;

/**
 * Sets the injected adapter fields of HomeRecommendProductTypeActivity, as the components hand them over.
 */
public final class HomeRecommendProductTypeActivityFieldSetter {
    /**
     * The field must stay visible to this package for this setter to assign it.
     */
    public static void setAdapter(HomeRecommendProductTypeActivity instance, LoanProductListAdapter adapter) {
        instance.adapter = adapter;
    }
}
