/*
 * Declares one inject overload for each home-area screen, two fragments and two activities; the
 * declared type of the argument selects which overload runs.
 */
package com.calsavan.zmdk.component;

import com.calsavan.zmdk.mvp.ui.activity.MsgCenterActivity;
import com.calsavan.zmdk.mvp.ui.activity.StartActivity;
import com.calsavan.zmdk.mvp.ui.fragment.HomeFragment;
import com.calsavan.zmdk.mvp.ui.fragment.HomeFragmentVest;

public interface HomeComponent {
    void inject(HomeFragment fragment);
    void inject(HomeFragmentVest fragment);//vest
    void inject(MsgCenterActivity activity);
    void inject(StartActivity activity);
}
