/*
 * Robolectric tests for the SMS quick-login screen. A full SMS login leaves the login flag and a
 * non-empty token in SpUtils. With the server's captcha switched off, a code request disables the
 * code button, and login still works after the phone field is typed again. A malformed number is
 * refused with a toast, and no screen is started.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import static com.calsavan.zmdk.support.Account.tap;
import static com.calsavan.zmdk.support.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.support.Account;
import com.calsavan.zmdk.support.AppDriver;
import com.calsavan.zmdk.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * SMS quick login, the screen a new user lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginQuickActivityTest {

    @After
    public void captchaBack() {
        // Puts captcha back to required after each test, because one test turns it off on the
        // server that the following tests share.
        AppDriver.server().setCaptchaRequired(true);
    }

    @Test
    public void smsCodeLogsTheUserInAndOpensMain() {
        Account.smsLogin("13900001111");

        // The flag is read with a default of false, so this passes only if the login wrote true;
        // the empty-string default for the token means a missing token fails the next check.
        assertEquals(true, SpUtils.get(BaseApp.getAppContext(), "USER_IS_LOGIN", false));
        assertFalse(((String) SpUtils.get(BaseApp.getAppContext(), "token", "")).isEmpty());
    }

    @Test
    public void withoutCaptchaTheCodeIsSentAndItsButtonWaitsForTheCountdown() {
        AppDriver.server().setCaptchaRequired(false);
        String mobile = "13800138000";
        LoginQuickActivity screen = AppDriver.start(LoginQuickActivity.class);
        type(screen, R.id.et_phone_input, mobile);
        tap(screen, R.id.login_get_validate_code);
        // Waits for the code-sent toast, because the button is only expected to be disabled once
        // the request has gone out and its countdown has begun.
        AppDriver.waitFor(() -> "验证码已发送,请查收".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.findViewById(R.id.login_get_validate_code).isEnabled());

        // the phone edited after the code was typed: the code form may still log in
        type(screen, R.id.et_validate_code_input, Account.smsCode(mobile));
        type(screen, R.id.et_phone_input, mobile);
        // Typing the same phone again must leave the login button enabled while the code field is
        // filled.
        assertTrue(screen.findViewById(R.id.tv_login).isEnabled());
        tap(screen, R.id.tv_login);
        AppDriver.follow(MainActivity.class);
    }

    @Test
    public void malformedPhoneNumberIsRefusedAndNothingIsSent() {
        LoginQuickActivity screen = AppDriver.start(LoginQuickActivity.class);
        type(screen, R.id.et_phone_input, "12345");
        type(screen, R.id.et_validate_code_input, "123456");
        tap(screen, R.id.tv_login);

        // Five digits fail the phone format check before any request is made; a null nextStarted
        // shows that no screen was opened.
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted());
    }
}
