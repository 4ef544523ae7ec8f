/*
 * Robolectric tests for where the start screen sends the user. A fresh install goes to the intro
 * pages and from there to MainActivity; a second start then goes to quick login. Stored first-open
 * and login flags lead to MainActivity with the loan tab labels. The server's vest flag gives
 * MainActivity the bookkeeping labels instead; that flag is on the shared test server, so the
 * @After hook switches it off.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.support.AppDriver;
import com.calsavan.zmdk.utils.SpUtils;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start job: splash, vest check and permission chain, then the screen that fits the user.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void vestOff() {
        AppDriver.server().setVest(false);
    }

    @Test
    public void newUserSeesTheIntroPagesOnceThenQuickLogin() {
        AppDriver.server();
        AppDriver.start(StartActivity.class);
        ScreenSlideActivity intro = AppDriver.follow(ScreenSlideActivity.class);
        AppDriver.run(Duration.ofMillis(200));
        ((ViewPager) intro.findViewById(R.id.pager)).getChildAt(0).performClick();
        AppDriver.follow(MainActivity.class);

        // The second start finds the first-open flag left by the first run, so it skips the intro;
        // with no login stored, it lands on quick login.
        AppDriver.start(StartActivity.class);
        AppDriver.follow(LoginQuickActivity.class);
    }

    @Test
    public void loggedInUserLandsOnTheLoanTabs() {
        AppDriver.server();
        // The first-open flag skips the intro pages and the login flag skips quick login, which
        // leaves MainActivity.
        SpUtils.put(RuntimeEnvironment.getApplication(), "FIRST_OPEN", true);
        SpUtils.put(RuntimeEnvironment.getApplication(), "USER_IS_LOGIN", true);
        AppDriver.start(StartActivity.class);
        MainActivity main = AppDriver.follow(MainActivity.class);
        assertEquals(Arrays.asList("首页", "贷款", "我的"), AppDriver.texts(main.findViewById(R.id.bottomBar)));
    }

    @Test
    public void vestFlagOnTheServerGivesTheBookkeepingTabs() {
        AppDriver.server().setVest(true);
        AppDriver.start(StartActivity.class);
        MainActivity main = AppDriver.follow(MainActivity.class);
        // With the vest flag on, all three bottom-bar labels differ from the loan set in the
        // previous test.
        assertEquals(Arrays.asList("账单", "发现", "设置"), AppDriver.texts(main.findViewById(R.id.bottomBar)));
    }
}
