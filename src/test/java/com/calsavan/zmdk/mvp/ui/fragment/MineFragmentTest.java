/*
 * Tests of the third bottom-bar tab, the user page, both logged in and logged out. mineTab taps
 * the tab on a main screen that is already running and waits until the name view exists. A
 * password login through Account gives a signed-in page whose rows open loan applications,
 * messages and settings. Without a login, the name reads 登录/注册 and the loans row leads to login.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.activity.LoginActivity;
import com.calsavan.zmdk.mvp.ui.activity.MainActivity;
import com.calsavan.zmdk.mvp.ui.activity.MsgCenterActivity;
import com.calsavan.zmdk.mvp.ui.activity.SettingActivity;
import com.calsavan.zmdk.mvp.ui.activity.UserLoanApplyActivity;
import com.calsavan.zmdk.support.Account;
import com.calsavan.zmdk.support.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的: the logged-in user and the way to loans, messages and settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static MainActivity mineTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        // The tab's views exist only after the switch, so the test waits for the name view before
        // returning.
        AppDriver.waitFor(() -> main.findViewById(R.id.tv_mine_name) != null);
        return main;
    }

    @Test
    public void showsTheUserAndLeadsToLoansMessagesAndSettings() {
        MainActivity main = mineTab(Account.login("13800138000", "12345678"));
        TextView name = main.findViewById(R.id.tv_mine_name);
        // The name comes from the server after the tab shows, hence the wait; the mobile is
        // asserted straight away.
        AppDriver.waitFor(() -> "小张".contentEquals(name.getText()));
        assertEquals("13800138000", ((TextView) main.findViewById(R.id.tv_mine_mobile)).getText().toString());

        main.findViewById(R.id.rl_mine_loan_apply).performClick();
        // follow asserts that the tap asked for this activity class and starts it; the later taps
        // still go to the views of main.
        AppDriver.follow(UserLoanApplyActivity.class);
        main.findViewById(R.id.rl_mine_msg_center).performClick();
        AppDriver.follow(MsgCenterActivity.class);
        main.findViewById(R.id.rl_mine_setting).performClick();
        AppDriver.follow(SettingActivity.class);
    }

    @Test
    public void notLoggedInTheLoansRowOpensLogin() {
        // No login happens before this, so the page shows the logged-out state.
        MainActivity main = mineTab(AppDriver.start(MainActivity.class));
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_mine_name)).getText().toString());

        main.findViewById(R.id.rl_mine_loan_apply).performClick();
        AppDriver.follow(LoginActivity.class);
    }
}
