package com.calsavan.zmdk.mvp.ui.fragment;

import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAllAdapter;

/**
 * Sets the injected adapter fields of LoanProjectsFragment, as the components hand them over.
 */
public final class LoanProjectsFragmentFieldSetter {
    /**
     * Writes the field directly, so LoanProjectsFragment.productAdapter must stay non-private.
     */
    public static void setAdapter(LoanProjectsFragment instance, LoanProductListAllAdapter adapter) {
        instance.productAdapter = adapter;
    }
}
