/*
 * Opens HomeRecommendProductTypeActivity with a type id and a name as intent extras and waits
 * until both the products and the banners have loaded. The banner's second child holds the dots,
 * and its visibility shows whether several banners came back. The recycling test scrolls through
 * the list and back, checking every bound row against its own product.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.support.AppDriver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The products of one type, under the type's banners.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendProductTypeActivityTest {

    private static HomeRecommendProductTypeActivity open(int typeId, String name) {
        HomeRecommendProductTypeActivity screen = AppDriver.start(HomeRecommendProductTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeRecommendProductTypeActivity.class)
                        .putExtra("HOME_PRODUCT_TYPE_ID", typeId).putExtra("HOME_PRODUCT_TYPE_NAME", name));
        // Loading counts as done only when the adapter has data and the banner's second child has
        // views; checking the adapter alone could finish before the banner request does.
        AppDriver.waitFor(() -> !screen.adapter.getData().isEmpty() && ((ViewGroup) screen.mBanner).getChildCount() > 1
                && ((ViewGroup) ((ViewGroup) screen.mBanner).getChildAt(1)).getChildCount() > 0);
        return screen;
    }

    @Test
    public void showsTheTypesProductsAndDotsOnlyForSeveralBanners() {
        HomeRecommendProductTypeActivity smallLoans = open(1, "小额速贷");
        assertEquals("小额速贷", ((TextView) smallLoans.findViewById(R.id.toolbar_title)).getText().toString());
        // Type 1 gives four products and type 2 gives five, as the server's data for those ids
        // holds.
        assertEquals(4, smallLoans.adapter.getData().size());
        assertEquals(View.VISIBLE, ((ViewGroup) smallLoans.mBanner).getChildAt(1).getVisibility());

        HomeRecommendProductTypeActivity bigLoans = open(2, "大额分期");
        assertEquals(5, bigLoans.adapter.getData().size());
        // GONE means type 2 came back with a single banner, so no dots are shown.
        assertEquals(View.GONE, ((ViewGroup) bigLoans.mBanner).getChildAt(1).getVisibility());
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnProductsLabels() {
        HomeRecommendProductTypeActivity fast = open(8, "极速放款");
        RecyclerView list = fast.mRecyclerView;

        // The positions go down the list and back up, so rows leave the screen and are rebound to
        // other products; labels left over from an earlier product would show up here.
        for (int position : new int[]{2, 4, 6, 8, 6, 4, 2, 0}) {
            list.scrollToPosition(position);
            // Lets the RecyclerView lay out and bind its rows for 100 ms after each scroll.
            AppDriver.run(Duration.ofMillis(100));
            AppDriver.assertRowsShowTheirLabels(list, fast.adapter.getData());
        }
    }
}
