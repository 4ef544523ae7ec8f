/*
 * Robolectric tests for the step-by-step registration screen, where one step button,
 * tv_register_step, moves from the phone to the SMS code and then to the passwords. The
 * upToPassword helper drives the phone and code steps, answering the captcha and reading the code
 * sent to that mobile, so each test begins at the password step. Matching passwords register the
 * user, log them in and open MainActivity. A mismatch is refused with a toast. With the shared
 * server's captcha off, the first step sends the code at once.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import static com.calsavan.zmdk.support.Account.tap;
import static com.calsavan.zmdk.support.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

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
 * Register: phone, captcha, SMS code, then the password twice.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @After
    public void captchaBack() {
        // Captcha goes back to required after each test, because one test switches it off on the
        // server that the following tests share.
        AppDriver.server().setCaptchaRequired(true);
    }

    /** Goes through the phone and code steps up to the password step. */
    private RegisterActivity upToPassword(String mobile) {
        RegisterActivity screen = AppDriver.start(RegisterActivity.class);
        type(screen, R.id.et_phone_input, mobile);
        // The first step press brings up the captcha, which must be answered before the code is
        // typed.
        tap(screen, R.id.tv_register_step);
        Account.answerCaptcha();
        type(screen, R.id.et_validate_code_input, Account.smsCode(mobile));
        // The second press checks the code and moves on to the two password fields.
        tap(screen, R.id.tv_register_step);
        return screen;
    }

    @Test
    public void newUserIsRegisteredAndLoggedIn() {
        RegisterActivity screen = upToPassword("13700002222");
        type(screen, R.id.et_pwd_input, "abcdefgh");
        type(screen, R.id.et_pwd_confirm_input, "abcdefgh");
        tap(screen, R.id.tv_register_step);

        AppDriver.follow(MainActivity.class);
        // The success toast is checked after MainActivity opens, since it is still the latest
        // toast at that point.
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(true, SpUtils.get(BaseApp.getAppContext(), "USER_IS_LOGIN", false));
    }

    @Test
    public void withoutCaptchaTheCodeIsSentAndItsButtonWaitsForTheCountdown() {
        AppDriver.server().setCaptchaRequired(false);
        RegisterActivity screen = AppDriver.start(RegisterActivity.class);
        type(screen, R.id.et_phone_input, "13700004444");
        tap(screen, R.id.tv_register_step);

        TextView notice = screen.findViewById(R.id.tv_get_code_notice);
        // Without a captcha, the code is sent straight away; the notice naming the typed number
        // shows that it went to that phone.
        AppDriver.waitFor(() -> notice.getText().toString().contains("13700004444"));
        assertFalse(screen.findViewById(R.id.register_get_validate_code).isEnabled());
    }

    @Test
    public void differentPasswordsAreRefused() {
        RegisterActivity screen = upToPassword("13700003333");
        type(screen, R.id.et_pwd_input, "abcdefgh");
        type(screen, R.id.et_pwd_confirm_input, "abcdefgX");
        tap(screen, R.id.tv_register_step);

        // The two entries differ only in their last character, so the comparison must be exact.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }
}
