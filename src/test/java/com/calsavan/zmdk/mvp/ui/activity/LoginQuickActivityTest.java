package com.calsavan.zmdk.mvp.ui.activity;

import static com.calsavan.zmdk.support.Account.tap;
import static com.calsavan.zmdk.support.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.support.Account;
import com.calsavan.zmdk.support.AppDriver;
import com.calsavan.zmdk.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * SMS quick login, the screen a new user lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginQuickActivityTest {

    @Test
    public void smsCodeLogsTheUserInAndOpensMain() {
        Account.smsLogin("13900001111");

        assertEquals(true, SpUtils.get(BaseApp.getAppContext(), "USER_IS_LOGIN", false));
        assertFalse(((String) SpUtils.get(BaseApp.getAppContext(), "token", "")).isEmpty());
    }

    @Test
    public void malformedPhoneNumberIsRefusedAndNothingIsSent() {
        LoginQuickActivity screen = AppDriver.start(LoginQuickActivity.class);
        type(screen, R.id.et_phone_input, "12345");
        type(screen, R.id.et_validate_code_input, "123456");
        tap(screen, R.id.tv_login);

        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextStarted());
    }
}
