/*
 * Steps ForgetPasswordActivity through its stages against the server AppDriver runs, filling each
 * stage's fields before tapping the step button. Account supplies the captcha answer and the SMS
 * code the server issued for the number. The captcha setting is held by the server across tests,
 * so the @After hook turns it back on after every test.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import static com.calsavan.zmdk.support.Account.tap;
import static com.calsavan.zmdk.support.Account.type;

import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.support.Account;
import com.calsavan.zmdk.support.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Forgotten password: phone, captcha, SMS code, the new password twice; then it logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @After
    public void captchaBack() {
        // Restores the captcha requirement so that switching it off in one test cannot carry over
        // into the next.
        AppDriver.server().setCaptchaRequired(true);
    }

    @Test
    public void newPasswordIsSetAndLogsIn() {
        String mobile = "13600004444";
        ForgetPasswordActivity screen = AppDriver.start(ForgetPasswordActivity.class);
        type(screen, R.id.et_forget_pwd_phone_input, mobile);
        // With the captcha required, this first tap leads to the captcha that answerCaptcha then
        // answers.
        tap(screen, R.id.tv_forget_pwd_step);
        Account.answerCaptcha();
        // The code is the one the server issued for this number.
        type(screen, R.id.et_forget_pwd_validate_code_input, Account.smsCode(mobile));
        tap(screen, R.id.tv_forget_pwd_step);
        type(screen, R.id.et_forget_pwd_input, "newpassword");
        type(screen, R.id.et_pwd_confirm_input, "newpassword");
        tap(screen, R.id.tv_forget_pwd_step);

        // Getting to LoginActivity and then logging in with the new password shows that the server
        // kept the changed password.
        LoginActivity login = AppDriver.follow(LoginActivity.class);
        type(login, R.id.et_phone_input, mobile);
        type(login, R.id.et_pwd_input, "newpassword");
        tap(login, R.id.tv_login);
        AppDriver.follow(MainActivity.class);
    }

    @Test
    public void withoutCaptchaTheCodeIsSentOrTheRefusalShown() {
        AppDriver.server().setCaptchaRequired(false);
        ForgetPasswordActivity unknown = AppDriver.start(ForgetPasswordActivity.class);
        // The server has no account for this number; the refusal arrives as a toast and is
        // awaited, because the request completes asynchronously.
        type(unknown, R.id.et_forget_pwd_phone_input, "13600009999");
        tap(unknown, R.id.tv_forget_pwd_step);
        AppDriver.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        ForgetPasswordActivity screen = AppDriver.start(ForgetPasswordActivity.class);
        type(screen, R.id.et_forget_pwd_phone_input, "13800138000");
        tap(screen, R.id.tv_forget_pwd_step);

        TextView notice = screen.findViewById(R.id.tv_forget_password_notice);
        // For a known number, the notice text names the number the code was sent to.
        AppDriver.waitFor(() -> notice.getText().toString().contains("13800138000"));
    }
}
