package com.calsavan.zmdk.mvp.ui.activity;

import com.calsavan.zmdk.mvp.ui.adapter.UserLoanApplyAdapter;

/**
 * Sets the injected adapter fields of UserLoanApplyActivity, as the components hand them over.
 */
public final class UserLoanApplyActivityFieldSetter {
    /**
     * Writes the field directly, so UserLoanApplyActivity.adapter must stay non-private.
     */
    public static void setAdapter(UserLoanApplyActivity instance, UserLoanApplyAdapter adapter) {
        instance.adapter = adapter;
    }
}
