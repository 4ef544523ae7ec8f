/*
 * Robolectric tests for the home tab inside MainActivity. The home helper waits until the hot
 * product list has data, the point at which the tests treat the index data as loaded; tapRow waits
 * for a row's view holder before clicking it. The tests cover how the index data fills each list
 * and survives a refresh, and the message icon's dot compared with the last-seen article id in
 * SpUtils. They also cover opening a loan type, applying from a hot product with and without a
 * login, and the update dialog, both optional and forced.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.ui.activity.HomeRecommendProductTypeActivity;
import com.calsavan.zmdk.mvp.ui.activity.LoginActivity;
import com.calsavan.zmdk.mvp.ui.activity.MainActivity;
import com.calsavan.zmdk.mvp.ui.activity.MsgCenterActivity;
import com.calsavan.zmdk.mvp.ui.activity.WebActivity;
import com.calsavan.zmdk.support.Account;
import com.calsavan.zmdk.support.AppDriver;
import com.calsavan.zmdk.utils.SpUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab: index data, message badge, applying from a product and the version update.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void latestVersionBack() {
        // Restores the server's default of a non-forced newer version; the first update test
        // relies on that default to see the dialog.
        AppDriver.server().setLatestVersion("1.1.0", false);
    }

    private static HomeFragment home(MainActivity main) {
        HomeFragment home = main.findFragment(HomeFragment.class);
        // The fragment is returned only once its hot product list is filled, so callers can read
        // the adapters straight away.
        AppDriver.waitFor(() -> !home.hotProductAdapter.getData().isEmpty());
        return home;
    }

    private static void tapRow(RecyclerView list, int position) {
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Rows get view holders only once they are laid out, so the wait covers a list that is
        // still filling or scrolling.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void indexDataFillsTheTabAndRefreshDoesNotDoubleIt() {
        HomeFragment home = home(AppDriver.start(MainActivity.class));

        assertEquals(View.VISIBLE, ((ViewGroup) home.mBanner).getChildAt(1).getVisibility());
        assertTrue(home.mMarqueeView.getChildCount() >= 4);
        assertEquals(6, home.loanTypeAdapter.getData().size());
        assertEquals(2, home.todayRecommendAdapter.getData().size());
        // The expected counts are those of the index data the test server returns.
        assertEquals(8, home.hotProductAdapter.getData().size());
        // three special types: the first on the left, the other two listed on the right
        List<IndexDataBean.ProductTypeTag2ListEntity> special = home.specialProductAdapter.getData();
        assertEquals(2, special.size());
        assertEquals(2, special.get(1).getProductTypeRightBeans().size());

        // A refresh reloads the index data. The same sizes afterwards, 2 special entries with 2 on
        // the right, show that the lists are replaced rather than added to.
        home.onRefresh();
        AppDriver.run(Duration.ofSeconds(1));
        AppDriver.waitFor(() -> home.specialProductAdapter.getData().size() == 2);
        assertEquals(2, home.specialProductAdapter.getData().get(1).getProductTypeRightBeans().size());
    }

    @Test
    public void newerArticleShowsTheBadgeAndTheIconOpensTheMessageCenter() {
        // A stored last-seen id of 1 is older than the newest article, so the toolbar icon should
        // be the version with the dot.
        SpUtils.put(BaseApp.getAppContext(), "MSG_CENTER_ID", "1");
        MainActivity main = AppDriver.start(MainActivity.class);
        ImageView icon = main.findViewById(R.id.toolbar_image_right);
        AppDriver.waitFor(() -> icon.getDrawable() != null
                && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.icon_home_news_with_point);

        icon.performClick();
        AppDriver.follow(MsgCenterActivity.class);
        // Opening the message center stores the newest article id, 15, as the last one seen; the
        // next MainActivity then shows the plain icon.
        AppDriver.waitFor(() -> "15".equals(SpUtils.get(BaseApp.getAppContext(), "MSG_CENTER_ID", "")));

        // seen already: the plain icon
        MainActivity again = AppDriver.start(MainActivity.class);
        // Waiting for the index data means the icon has been set from it before it is checked.
        home(again);
        ImageView plain = again.findViewById(R.id.toolbar_image_right);
        assertEquals(R.mipmap.icon_home_msg, shadowOf(plain.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void loanTypeOpensItsProducts() {
        HomeFragment home = home(AppDriver.start(MainActivity.class));
        tapRow(home.mRecyclerListLoanType, 0);

        HomeRecommendProductTypeActivity type = AppDriver.follow(HomeRecommendProductTypeActivity.class);
        assertEquals("小额速贷", ((TextView) type.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void applyingWhenLoggedInOpensTheProductsPage() {
        HomeFragment home = home(Account.login("13800138000", "12345678"));
        List<IndexDataBean.HotProductListEntity> hot = home.hotProductAdapter.getData();
        int withCallback = 0;
        // Finds the first hot product whose callback flag is 1.
        while (hot.get(withCallback).getCallbackFlag() != 1) {
            withCallback++;
        }
        tapRow(home.mRecyclerListHotProduct, withCallback);

        Intent page = AppDriver.follow(WebActivity.class).getIntent();
        assertEquals(hot.get(withCallback).getRegisterUrl(), page.getStringExtra("WEB_URL"));
        // A product with the callback flag passes a numeric CALLBACK_ID extra to the web page.
        assertTrue(page.getStringExtra("CALLBACK_ID").matches("\\d+"));

        // Takes row 0, or row 1 when row 0 was the callback product, and expects that row to open
        // the page without a CALLBACK_ID.
        int withoutCallback = withCallback == 0 ? 1 : 0;
        tapRow(home.mRecyclerListHotProduct, withoutCallback);
        assertNull(AppDriver.follow(WebActivity.class).getIntent().getStringExtra("CALLBACK_ID"));
    }

    @Test
    public void applyingWhenNotLoggedInOpensLogin() {
        HomeFragment home = home(AppDriver.start(MainActivity.class));
        tapRow(home.mRecyclerListHotProduct, 0);

        // Without a login, tapping a product opens LoginActivity instead of the product page.
        AppDriver.follow(LoginActivity.class);
    }

    private static Dialog updateDialog() {
        // The dialog is found by a view inside it; the wait gives the version check time to answer
        // first.
        AppDriver.waitFor(() -> AppDriver.shownDialog(R.id.tv_dialog_update_content) != null);
        return AppDriver.shownDialog(R.id.tv_dialog_update_content);
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndAForcedOneCannotBeClosed() throws IOException {
        AppDriver.start(MainActivity.class);
        Dialog dialog = updateDialog();
        assertEquals("1. 新增贷款筛选\n2. 修复已知问题",
                ((TextView) dialog.findViewById(R.id.tv_dialog_update_content)).getText().toString());
        // A non-forced update keeps its close button.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_dialog_update_close).getVisibility());

        // Forcing a newer version makes the next MainActivity start show the dialog without its
        // close button.
        AppDriver.server().setLatestVersion("2.0.0", true);
        AppDriver.start(MainActivity.class);
        Dialog forced = updateDialog();
        assertEquals(View.GONE, forced.findViewById(R.id.img_dialog_update_close).getVisibility());
        // Back is sent as a full down-and-up pair, and the forced dialog must still be showing
        // afterwards.
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(forced.isShowing());

        // 立即更新 downloads the new version from the server and hands it to the installer
        forced.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        Intent[] installer = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals.
        AppDriver.waitFor(() -> (installer[0] = AppDriver.nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        try (ZipInputStream apk = new ZipInputStream(new FileInputStream(
                new File(BaseApp.getAppContext().getFilesDir(), installer[0].getData().getLastPathSegment())))) {
            assertEquals("assets/version", apk.getNextEntry().getName());
            // The first zip entry holds the version text, which shows that the file is the one the
            // server built for version 2.0.0.
            assertEquals("2.0.0", new String(apk.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A forced dialog stays up even after the installer has been started.
        assertTrue(forced.isShowing());
    }

    @Test
    public void sameVersionShowsNoDialog() {
        AppDriver.server().setLatestVersion("1.0.0", false);
        home(AppDriver.start(MainActivity.class));
        // Two seconds give the version check time to finish, so the absence of the dialog means
        // something.
        AppDriver.run(Duration.ofSeconds(2));

        assertNull(AppDriver.shownDialog(R.id.tv_dialog_update_content));
    }
}
