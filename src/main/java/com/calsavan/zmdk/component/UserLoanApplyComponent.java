/*
 * Declares the loan-apply activity injection entry point that DaggerUserLoanApplyComponent
 * implements.
 */
package com.calsavan.zmdk.component;

import com.calsavan.zmdk.mvp.ui.activity.UserLoanApplyActivity;

public interface UserLoanApplyComponent {
    void inject(UserLoanApplyActivity activity);
}
