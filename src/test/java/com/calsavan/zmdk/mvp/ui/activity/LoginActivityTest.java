/*
 * Covers three paths of LoginActivity against the test server. A right password opens MainActivity
 * and stores the login flag, a wrong one shows the server's message and starts nothing, and the
 * agreement link opens the agreement. Screens are reached with AppDriver.start, or with
 * AppDriver.follow when one activity starts another.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import static com.calsavan.zmdk.support.Account.tap;
import static com.calsavan.zmdk.support.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.support.AppDriver;
import com.calsavan.zmdk.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Password login, reached from 切换登录方式 on the quick login screen, and the agreement link.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLogsTheUserInAndOpensMain() {
        LoginQuickActivity quick = AppDriver.start(LoginQuickActivity.class);
        // The 切换登录方式 tap starts LoginActivity, and follow picks that activity up.
        tap(quick, R.id.tv_login_change);
        LoginActivity screen = AppDriver.follow(LoginActivity.class);
        type(screen, R.id.et_phone_input, "13800138000");
        type(screen, R.id.et_pwd_input, "12345678");
        tap(screen, R.id.tv_login);

        AppDriver.follow(MainActivity.class);
        // The flag is read with a Boolean default, so SpUtils returns a Boolean, which is compared
        // to true as an object.
        assertEquals(true, SpUtils.get(BaseApp.getAppContext(), "USER_IS_LOGIN", false));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity screen = AppDriver.start(LoginActivity.class);
        type(screen, R.id.et_phone_input, "13800138000");
        type(screen, R.id.et_pwd_input, "87654321");
        tap(screen, R.id.tv_login);

        // The message comes from the server's answer and is awaited because the request completes
        // asynchronously.
        AppDriver.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The failed login must not have started any activity.
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void agreementLinkOpensTheAgreement() {
        LoginActivity screen = AppDriver.start(LoginActivity.class);
        TextView notice = screen.findViewById(R.id.tv_login_notice);
        Spanned text = (Spanned) notice.getText();
        // The first ClickableSpan in the notice is the agreement link; calling its onClick
        // directly avoids finding where the span lies on screen.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(notice);

        AppDriver.follow(ProtocolActivity.class);
    }
}
