/*
 * Tests of the two tabs that the main screen shows once the IS_VEST preference is set: tab 1 holds
 * a paged list of articles and tab 2 a settings page. vestTab stores the flag and only then starts
 * MainActivity, so the flag is already set when the screen is built. The article test pages
 * forward, refreshes, and opens an article. The settings test clears the cache directory.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.ui.activity.MainActivity;
import com.calsavan.zmdk.mvp.ui.activity.WebActivity;
import com.calsavan.zmdk.support.AppDriver;
import com.calsavan.zmdk.utils.SpUtils;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 发现 and 设置 of the bookkeeping face.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanProjectsFragmentVestTest {

    private static MainActivity vestTab(int position) {
        // Must run before AppDriver.start, so the flag is stored by the time MainActivity is
        // created.
        SpUtils.put(BaseApp.getAppContext(), "IS_VEST", true);
        MainActivity main = AppDriver.start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(position).performClick();
        return main;
    }

    @Test
    public void articlesPageInOneAfterTheOtherAndATapOpensOne() {
        LoanProjectsFragmentVest discover = vestTab(1).findFragment(LoanProjectsFragmentVest.class);
        AppDriver.waitFor(() -> discover.newsAdapter.getData().size() == 10);
        MsgBean first = discover.newsAdapter.getData().get(0);

        // Scrolling to the last item loads the next page, which holds 5 articles here: 10 + 5 =
        // 15.
        discover.mRecyclerListLoanAll.scrollToPosition(discover.newsAdapter.getItemCount() - 1);
        AppDriver.waitFor(() -> discover.newsAdapter.getData().size() == 15);
        // The second page is appended rather than replacing the list, so the first article stays
        // first.
        assertEquals(first.getId(), discover.newsAdapter.getData().get(0).getId());

        discover.mRecyclerListLoanAll.scrollToPosition(0);
        // Lets the scroll back to the top settle before the refresh.
        AppDriver.run(Duration.ofMillis(200));
        // Called directly instead of through a swipe; the list drops back to a first page of ten.
        discover.onRefresh();
        AppDriver.waitFor(() -> discover.newsAdapter.getData().size() == 10);

        // Right after the reload, row 0 may not be laid out yet, so the test waits for its holder
        // before clicking it.
        AppDriver.waitFor(() -> discover.mRecyclerListLoanAll.findViewHolderForAdapterPosition(0) != null);
        discover.mRecyclerListLoanAll.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = AppDriver.follow(WebActivity.class).getIntent();
        // The tapped article's id reaches WebActivity as the string extra MSG_ID.
        assertEquals(String.valueOf(first.getId()), article.getStringExtra("MSG_ID"));
    }

    @Test
    public void settingsTabClearsTheCache() throws IOException {
        MainActivity main = vestTab(2);
        // A file is put in the cache directory before the tap so the test can check that it is
        // gone afterwards.
        File cached = new File(main.getCacheDir(), "image.bin");
        cached.createNewFile();
        AppDriver.waitFor(() -> main.findViewById(R.id.rl_mine_vest_clear_cache) != null);

        // The assertions follow the click with no looper run, so the test needs the file deleted
        // and the toast shown within the click itself.
        main.findViewById(R.id.rl_mine_vest_clear_cache).performClick();

        assertFalse(cached.exists());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
    }
}
