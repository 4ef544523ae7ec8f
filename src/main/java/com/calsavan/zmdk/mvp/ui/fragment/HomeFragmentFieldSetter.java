/*
 * Static setters that each write one adapter into a package-visible field of a HomeFragment. There
 * is one overload per adapter type, so the static type of the argument decides which of the four
 * fields is set.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.TodayRecommendProductAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.HomeLoanTypeProductAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.HomeSpecialProductAdapter;

/**
 * Sets the injected adapter fields of HomeFragment, as the components hand them over.
 */
public final class HomeFragmentFieldSetter {
    /**
     * Each call only assigns, so a later call for the same adapter type replaces the adapter set
     * before.
     */
    public static void setAdapter(HomeFragment instance, LoanProductListAdapter adapter) {
        instance.hotProductAdapter = adapter;
    }

    public static void setAdapter(HomeFragment instance, TodayRecommendProductAdapter adapter) {
        instance.todayRecommendAdapter = adapter;
    }

    public static void setAdapter(HomeFragment instance, HomeLoanTypeProductAdapter adapter) {
        instance.loanTypeAdapter = adapter;
    }

    public static void setAdapter(HomeFragment instance, HomeSpecialProductAdapter adapter) {
        instance.specialProductAdapter = adapter;
    }
}
