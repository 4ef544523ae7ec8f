/*
 * Robolectric tests for the user's loan applications list and the product details behind it. The
 * first test logs in by SMS and records twelve applications through MainApi, for product ids 1 to
 * 12. It expects product 12 first, ten rows at first and all twelve after scrolling to the end.
 * Tapping the last row opens ProductDetailsActivity, which loads the product name and four related
 * products; its apply button opens WebActivity with a URL. A user with no applications sees a
 * single empty-state row.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.api.MainApi;
import com.calsavan.zmdk.mvp.http.entity.UserLoanApplyBean;
import com.calsavan.zmdk.support.Account;
import com.calsavan.zmdk.support.AppDriver;
import com.jess.arms.utils.ArmsUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 我的借款 and the product details it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLoanApplyActivityTest {

    private static RecyclerView list(UserLoanApplyActivity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen: the related products reach below it
    public void applicationsNewestFirstPageInAndOpenTheProduct() {
        Account.smsLogin("13500005555");
        // Applications are saved through the app's own Retrofit service, so they reach the same
        // server that the screen reads.
        MainApi api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(MainApi.class);
        for (int productId = 1; productId <= 12; productId++) {
            // blockingFirst waits for each save before the next, which keeps the product ids in
            // the order 1 to 12.
            api.saveLoanApply(productId).blockingFirst();
        }

        UserLoanApplyActivity screen = AppDriver.start(UserLoanApplyActivity.class);
        AppDriver.waitFor(() -> screen.adapter.getData().size() == 10);
        // Product 12, the last one saved, is expected at the top of the list.
        assertEquals(12, ((UserLoanApplyBean) screen.adapter.getData().get(0)).getProductId());
        list(screen).scrollToPosition(screen.adapter.getItemCount() - 1);
        // Scrolling to the end loads the second page, which holds the remaining 2 of the 12.
        AppDriver.waitFor(() -> screen.adapter.getData().size() == 12);

        // Scrolling brings row 11, the twelfth and last, into view so that it gets a view holder
        // to click.
        list(screen).scrollToPosition(11);
        AppDriver.waitFor(() -> list(screen).findViewHolderForAdapterPosition(11) != null);
        list(screen).findViewHolderForAdapterPosition(11).itemView.performClick();
        ProductDetailsActivity details = AppDriver.follow(ProductDetailsActivity.class);
        TextView name = details.findViewById(R.id.tv_product_name);
        AppDriver.waitFor(() -> "闪电借".contentEquals(name.getText()));
        assertEquals(4, details.adapter.getData().size());
        // The 200 ms let the related list lay out; its child count shows that all four rows are
        // laid out, not just held by the adapter.
        AppDriver.run(Duration.ofMillis(200));
        assertEquals(4, ((RecyclerView) details.findViewById(R.id.recycler_product_related)).getChildCount());

        details.findViewById(R.id.tv_product_apply).performClick();
        assertNotNull(AppDriver.follow(WebActivity.class).getIntent().getStringExtra("WEB_URL"));
    }

    @Test
    public void noApplicationsShowTheEmptyView() {
        Account.smsLogin("13500006666");
        UserLoanApplyActivity screen = AppDriver.start(UserLoanApplyActivity.class);
        // One second of driven time lets the empty response arrive before the list is inspected.
        AppDriver.run(Duration.ofSeconds(1));

        // The empty view is expected as the list's only child, with the no-data label as its first
        // text.
        AppDriver.waitFor(() -> list(screen).getChildCount() == 1
                && "暂无数据".equals(AppDriver.texts(list(screen).getChildAt(0)).get(0)));
    }
}
