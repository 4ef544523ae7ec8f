/*
 * Robolectric tests for the main screen. Losing the network swaps the bottom bar for an error
 * view, and getting it back swaps them again. After the activity is recreated, the tabs still hide
 * and show the HomeFragment held by the restored activity. One back press only warns, and a second
 * one finishes the activity. The network helper fakes connectivity by setting the active
 * NetworkInfo on the shadow ConnectivityManager and broadcasting a connectivity change.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.fragment.HomeFragment;
import com.calsavan.zmdk.support.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen's tabs after a restore, its network error view and its press-back-twice exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * connected true sets a Wi-Fi network in the CONNECTED state; false sets no active network at
     * all, which the screen treats as offline. The broadcast prompts the screen to check again,
     * and idling the main looper delivers it before the caller's assertions run.
     */
    private static void network(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        NetworkInfo info = connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void lostNetworkShowsTheErrorViewUntilItIsBack() {
        MainActivity main = AppDriver.start(MainActivity.class);

        network(false);
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_net_error).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bottomBar).getVisibility());
        main.findViewById(R.id.tv_state_layout_set).performClick();
        // The settings button inside the error view is expected to open the system wireless
        // settings.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, AppDriver.nextStarted().getAction());

        network(true);
        assertEquals(View.GONE, main.findViewById(R.id.view_net_error).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomBar).getVisibility());
    }

    @Test
    public void afterARestoreTheTabsShowAndHideTheRestoredHome() {
        AppDriver.start(MainActivity.class);
        // setup() and then recreate() take the activity through a save-and-restore cycle, so the
        // fragment looked up below is the restored instance and not a fresh one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        HomeFragment home = main.findFragment(HomeFragment.class);
        ViewGroup tabs = main.findViewById(R.id.bottomBar);

        tabs.getChildAt(1).performClick();
        // Idling the main looper lets the fragment transaction started by the tab click complete
        // before visibility is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(home.isVisible());
        tabs.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(home.isVisible());
    }

    @Test
    public void backOnceWarnsAndTwiceExits() {
        MainActivity main = AppDriver.start(MainActivity.class);

        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first press only shows the toast, so the activity must still be running.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
