/*
 * Robolectric tests for the intro pager. Opened normally, it stores the first-open flag and has
 * three pages, and a tap on a page opens MainActivity and finishes the intro. Opened with the
 * cg_characteristic extra set to true, a tap only finishes the intro and starts no other screen.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.support.AppDriver;
import com.calsavan.zmdk.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The intro pages: they swipe, and a tap leaves them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenSlideActivityTest {

    /**
     * Clicks every page view in the pager whose text equals the given string. Each child is cast
     * to TextView, so the pages must be plain text views. Only pages the pager has already created
     * are searched, which is why callers run some time first.
     */
    private static void tapPage(ScreenSlideActivity screen, String text) {
        ViewPager pager = screen.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text.contentEquals(((TextView) pager.getChildAt(i)).getText())) {
                pager.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void pagesSwipeAndATapOpensMain() {
        ScreenSlideActivity screen = AppDriver.start(ScreenSlideActivity.class);
        // The flag is read with a default of false, so true shows that the screen stored it when
        // it opened.
        assertEquals(true, SpUtils.get(BaseApp.getAppContext(), "FIRST_OPEN", false));
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());

        pager.setCurrentItem(2);
        // Half a second of driven time lets the move to the third page finish, so that page's view
        // exists when tapPage looks for it.
        AppDriver.run(Duration.ofMillis(500));
        tapPage(screen, "正规持牌机构 借款更安心");

        AppDriver.follow(MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void openedToShowThePagesATapOnlyClosesThem() {
        ScreenSlideActivity screen = AppDriver.start(ScreenSlideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScreenSlideActivity.class).putExtra("cg_characteristic", true));
        AppDriver.run(Duration.ofMillis(200));
        tapPage(screen, "海量贷款产品 一键申请");

        assertTrue(screen.isFinishing());
        // No intent is started: with the extra set, the tap only closes the pages.
        assertNull(AppDriver.nextStarted());
    }
}
