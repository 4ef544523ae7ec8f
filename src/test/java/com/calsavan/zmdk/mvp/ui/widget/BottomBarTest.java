/*
 * Checks the order of the bottom bar's callbacks. A bar with three tabs is built by hand, a
 * listener records each callback as text, and the log of three taps is compared with the expected
 * one. The first event, "selected 2 from 0", shows that tab 0 starts out selected.
 */
package com.calsavan.zmdk.mvp.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.widget.bottombar.BottomBar;
import com.calsavan.zmdk.mvp.ui.widget.bottombar.BottomBarTab;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {

    @Test
    public void tapReportsTheNewAndThePreviousTab() {
        Application context = RuntimeEnvironment.getApplication();
        BottomBar bar = new BottomBar(context, null);
        // addItem returns the bar, which allows the chain; the tabs become children 0, 1 and 2 in
        // order.
        bar.addItem(new BottomBarTab(context, R.drawable.tab_home, "首页"))
                .addItem(new BottomBarTab(context, R.drawable.tab_loan_project, "贷款"))
                .addItem(new BottomBarTab(context, R.drawable.tab_mine, "我的"));
        List<String> events = new ArrayList<>();
        bar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                events.add("selected " + position + " from " + prePosition);
            }

            @Override
            public void onTabUnselected(int position) {
                events.add("unselected " + position);
            }

            @Override
            public void onTabReselected(int position) {
                events.add("reselected " + position);
            }
        });

        // Three taps: to tab 2, then to tab 1, then tab 1 again.
        bar.getChildAt(2).performClick();
        bar.getChildAt(1).performClick();
        bar.getChildAt(1).performClick();

        // Each move reports the new tab before unselecting the old one; a tap on the tab already
        // selected gives only reselected.
        assertEquals("[selected 2 from 0, unselected 0, selected 1 from 2, unselected 2, reselected 1]", events.toString());
        // After the reselect, tab 1 is still the selected child.
        assertTrue(bar.getChildAt(1).isSelected());
    }
}
