/*
 * One Robolectric test of the message center list. The first load shows 10 articles, scrolling to
 * the last row pages in 5 more for 15, and a refresh resets the list to the first 10. Tapping the
 * top row then opens WebActivity with that article's id and address in its extras.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.calsavan.zmdk.support.AppDriver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message center: articles a page at a time; a tap opens the article.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    @Test
    public void articlesPageInAndATapOpensTheArticle() {
        MsgCenterActivity screen = AppDriver.start(MsgCenterActivity.class);
        AppDriver.waitFor(() -> screen.msgAdapter.getData().size() == 10);

        screen.mRecyclerView.scrollToPosition(screen.msgAdapter.getItemCount() - 1);
        // Scrolling to the last adapter position starts the next page load; 10 plus the 5 left
        // makes 15.
        AppDriver.waitFor(() -> screen.msgAdapter.getData().size() == 15);

        // pulled down at the top of the list: the first page again
        screen.mRecyclerView.scrollToPosition(0);
        // 200 ms of driven time let the scroll back to the top settle before the refresh is
        // triggered.
        AppDriver.run(Duration.ofMillis(200));
        screen.onRefresh();
        AppDriver.waitFor(() -> screen.msgAdapter.getData().size() == 10);

        // The top row must be laid out before it can be clicked; after the refresh it is expected
        // to carry id 15.
        AppDriver.waitFor(() -> screen.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        screen.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = AppDriver.follow(WebActivity.class).getIntent();
        assertEquals("15", article.getStringExtra("MSG_ID"));
        assertEquals("http://h5.app-server.example/article/15", article.getStringExtra("WEB_URL"));
    }
}
