/*
 * Groups the injection entry points for the loan product screens, two fragment variants and the
 * recommended-product-type activity, each chosen by argument type.
 */
package com.calsavan.zmdk.component;

import com.calsavan.zmdk.mvp.ui.activity.HomeRecommendProductTypeActivity;
import com.calsavan.zmdk.mvp.ui.fragment.LoanProjectsFragment;
import com.calsavan.zmdk.mvp.ui.fragment.LoanProjectsFragmentVest;

public interface LoanProjectsComponent {
    void inject(LoanProjectsFragment fragment);
    void inject(HomeRecommendProductTypeActivity activity);
    void inject(LoanProjectsFragmentVest fragmentVest);
}
