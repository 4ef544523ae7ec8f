package com.calsavan.zmdk.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.support.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The users list: asks for storage, pages in the users, and serves a page again from the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    @Test
    public void usersPageInAndARepeatedPageComesFromTheCacheUntilRefreshed() {
        // Request counts are taken relative to the hits so far, since the server is shared across
        // tests.
        int hits = AppDriver.server().hits("/users");
        UserActivity screen = AppDriver.start(UserActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        AppDriver.waitFor(() -> screen.mAdapter.getItemCount() == 10);
        // Storage permission is granted by the time the first page shows.
        assertEquals(PackageManager.PERMISSION_GRANTED,
                RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Row 9 is the last of page one. Reaching it fetches page two: 2 requests in all.
        list.scrollToPosition(9);
        AppDriver.waitFor(() -> screen.mAdapter.getItemCount() == 20);
        assertEquals(hits + 2, AppDriver.server().hits("/users"));

        // the same first page again, within its two minutes: from the cache
        UserActivity again = AppDriver.start(UserActivity.class);
        AppDriver.waitFor(() -> again.mAdapter.getItemCount() == 10);
        // The count is unchanged, so the new screen's first page came from the cache.
        assertEquals(hits + 2, AppDriver.server().hits("/users"));

        // a pull to refresh evicts it
        again.onRefresh();
        // The refresh makes exactly one new request.
        AppDriver.waitFor(() -> AppDriver.server().hits("/users") == hits + 3);
        AppDriver.waitFor(() -> again.mAdapter.getItemCount() == 10);
    }
}
