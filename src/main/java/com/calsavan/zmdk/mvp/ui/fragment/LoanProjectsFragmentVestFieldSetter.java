package com.calsavan.zmdk.mvp.ui.fragment;

import com.calsavan.zmdk.mvp.ui.adapter.FindNewsAdapter;

/**
 * Sets the injected adapter fields of LoanProjectsFragmentVest, as the components hand them over.
 */
public final class LoanProjectsFragmentVestFieldSetter {
    /**
     * Writes the field directly, so LoanProjectsFragmentVest.newsAdapter must stay non-private.
     */
    public static void setAdapter(LoanProjectsFragmentVest instance, FindNewsAdapter adapter) {
        instance.newsAdapter = adapter;
    }
}
