/*
 * Robolectric tests of the loan list reached through the second bottom-bar tab: paging as the list
 * is scrolled to its end, labels on rows whose views are reused, reloads after each filter pick,
 * and the grid lines between rows. Each test starts from loans(), which opens the main screen,
 * taps the tab and waits for the first page of products. pick() then opens a tab's filter popup
 * and clicks one of its rows. Every wait runs the main looper through AppDriver until the
 * adapter's data matches, so server answers arrive between steps.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.activity.MainActivity;
import com.calsavan.zmdk.mvp.ui.widget.GridDecoration;
import com.calsavan.zmdk.support.AppDriver;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 贷款, all loans: pages of ten, and the sort, amount and period filters.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanProjectsFragmentTest {

    /**
     * Returns only once the first page has loaded, so each test begins with exactly ten products
     * in the adapter.
     */
    private static LoanProjectsFragment loans() {
        MainActivity main = AppDriver.start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        LoanProjectsFragment loans = main.findFragment(LoanProjectsFragment.class);
        AppDriver.waitFor(() -> loans.productAdapter.getData().size() == 10);
        return loans;
    }

    /** Picks a row of the filter popup that the tab opens. */
    private static void pick(LoanProjectsFragment loans, int tabId, int row) {
        loans.getView().findViewById(tabId).performClick();
        // The 100 ms of looper time lets the tapped tab show its popup; getLatestPopupWindow then
        // gives the one that tap opened.
        AppDriver.run(Duration.ofMillis(100));
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.list_popup);
        // Clicks by position with no row view; row serves as both position and id.
        list.performItemClick(null, row, row);
    }

    @Test
    public void scrollingToTheEndLoadsPagesUntilAShortOne() {
        LoanProjectsFragment loans = loans();

        // Scrolling to the last item, the footer row, asks for the next page: 10 becomes 20, and a
        // third page of only 5 makes 25.
        loans.mRecyclerListLoanAll.scrollToPosition(loans.productAdapter.getItemCount() - 1);
        AppDriver.waitFor(() -> loans.productAdapter.getData().size() == 20);
        loans.mRecyclerListLoanAll.scrollToPosition(loans.productAdapter.getItemCount() - 1);
        AppDriver.waitFor(() -> loans.productAdapter.getData().size() == 25);
        // the short page ended the paging: the footer says so and asks for nothing more
        loans.mRecyclerListLoanAll.scrollToPosition(loans.productAdapter.getItemCount() - 1);
        // A full second of looper time passes so that any further load would have arrived before
        // the counts are checked.
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(25, loans.productAdapter.getData().size());
        // 25 products plus the one footer row give 26 items.
        assertEquals(26, loans.productAdapter.getItemCount());
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnProductsLabels() {
        LoanProjectsFragment loans = loans();
        RecyclerView list = loans.mRecyclerListLoanAll;

        // down the first page and back, short of its footer: rows are bound to views other rows had
        for (int position : new int[]{2, 4, 6, 8, 6, 4, 2, 0}) {
            list.scrollToPosition(position);
            AppDriver.run(Duration.ofMillis(100));
            // Checking after every scroll step makes a label left visible from an earlier product
            // fail at the step where it appears.
            AppDriver.assertRowsShowTheirLabels(list, loans.productAdapter.getData());
        }
    }

    @Test
    public void eachFilterReloadsTheFirstPageWithIt() {
        LoanProjectsFragment loans = loans();

        pick(loans, R.id.ll_popup_loan_limit, 5);
        // The tab text switches to the picked row's name once the popup has applied row 5.
        AppDriver.waitFor(() -> "1万～10万".contentEquals(loans.mTvPopupLoanLimit.getText()));
        AppDriver.waitFor(() -> loans.productAdapter.getData().stream().allMatch(p -> p.getMaxMoney() >= 10000));

        pick(loans, R.id.ll_popup_loan_default, 4);
        // After the sort pick the first product's maximum is 100000, while the amount filter
        // picked before still applies.
        AppDriver.waitFor(() -> loans.productAdapter.getData().get(0).getMaxMoney() == 100000);

        pick(loans, R.id.ll_popup_loan_period, 6);
        // Unit 2 is counted as 30 days, so a maxPeriod of 13 with unit 2 gives 390, above 360; the
        // amount check shows all three filters stay combined in the reload.
        AppDriver.waitFor(() -> loans.productAdapter.getData().stream().allMatch(
                p -> p.getMaxPeriod() * (p.getPeriodUnit() == 2 ? 30 : 1) > 360 && p.getMaxMoney() >= 10000));
    }

    @Test
    public void evenRowsHaveLinesRightAndBelowOddRowsLeftAndBelow() {
        GridDecoration decoration = (GridDecoration) loans().mRecyclerListLoanAll.getItemDecorationAt(0);

        // Read against the test's name, the four flags run left, top, right, bottom: position 0
        // gets right and bottom, position 1 left and bottom.
        assertArrayEquals(new boolean[]{false, false, true, true}, decoration.getSideFlags(0));
        assertArrayEquals(new boolean[]{true, false, false, true}, decoration.getSideFlags(1));
    }
}
