package com.calsavan.zmdk.mvp.ui.fragment;

import com.calsavan.zmdk.mvp.ui.adapter.AccountRecordAdapter;

/**
 * Sets the injected adapter fields of HomeFragmentVest, as the components hand them over.
 */
public final class HomeFragmentVestFieldSetter {
    /**
     * Writes the field directly, so HomeFragmentVest.accountAdapter must stay non-private.
     */
    public static void setAdapter(HomeFragmentVest instance, AccountRecordAdapter adapter) {
        instance.accountAdapter = adapter;
    }
}
