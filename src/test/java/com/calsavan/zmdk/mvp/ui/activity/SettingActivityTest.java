/*
 * Robolectric tests for the settings screen. Logout is reached by logging in and opening the
 * settings row on the third tab; it clears the login flag and token and opens quick login. The
 * other test checks three rows. One deletes a file placed in the cache dir and confirms with a
 * toast. One asks in a dialog before starting a dial intent. One shows a WeChat dialog whose close
 * button dismisses it without starting anything.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import static com.calsavan.zmdk.support.Account.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.support.Account;
import com.calsavan.zmdk.support.AppDriver;
import com.calsavan.zmdk.utils.SpUtils;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings, from the mine tab: cache, hotline, WeChat and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logoutEndsTheSessionAndOpensQuickLogin() {
        MainActivity main = Account.login("13800138000", "12345678");
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        // The mine tab's content appears after the click, so the settings row may not exist
        // straight away.
        AppDriver.waitFor(() -> main.findViewById(R.id.rl_mine_setting) != null);
        tap(main, R.id.rl_mine_setting);
        SettingActivity settings = AppDriver.follow(SettingActivity.class);

        tap(settings, R.id.tv_logout);

        AppDriver.follow(LoginQuickActivity.class);
        assertEquals(false, SpUtils.get(BaseApp.getAppContext(), "USER_IS_LOGIN", false));
        // Both values are compared with defaults that differ from a logged-in state: false for the
        // flag and empty for the token.
        assertEquals("", SpUtils.get(BaseApp.getAppContext(), "token", ""));
    }

    @Test
    public void cacheHotlineAndWeChatRows() throws IOException {
        SettingActivity settings = AppDriver.start(SettingActivity.class);
        // An empty file in the cache dir gives the clear-cache action something visible to delete.
        File cached = new File(settings.getCacheDir(), "image.bin");
        cached.createNewFile();

        // In this layout the cache-clearing row is the one with the rl_set_about_us id.
        tap(settings, R.id.rl_set_about_us);
        assertFalse(cached.exists());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());

        tap(settings, R.id.rl_set_contact_customer_service);
        // The dial intent is only started once the confirm button in the dialog is clicked.
        AppDriver.shownDialog(R.id.dialog_confirm).findViewById(R.id.dialog_confirm).performClick();
        Intent dial = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());

        tap(settings, R.id.rl_set_online_customer_service);
        Dialog weChat = AppDriver.shownDialog(R.id.img_dialog_wechat_close);
        weChat.findViewById(R.id.img_dialog_wechat_close).performClick();
        assertFalse(weChat.isShowing());
        assertNull(AppDriver.nextStarted());
    }
}
