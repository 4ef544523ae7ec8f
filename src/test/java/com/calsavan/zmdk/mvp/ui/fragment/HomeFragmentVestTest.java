/*
 * Robolectric tests for the bookkeeping face of the home tab, switched on by storing IS_VEST
 * before MainActivity starts. The addBill helper opens AccountActivity from the home tab, picks
 * income or outcome, types a description and an amount, and saves. The tests check the list and
 * the three totals after two bills, and that the date field takes the date and time chosen in its
 * picker dialog. They also check that an amount which is not a number is refused and nothing is
 * stored.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import static com.calsavan.zmdk.support.Account.tap;
import static com.calsavan.zmdk.support.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.mvp.ui.activity.AccountActivity;
import com.calsavan.zmdk.mvp.ui.activity.MainActivity;
import com.calsavan.zmdk.support.AppDriver;
import com.calsavan.zmdk.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 账单, the bookkeeping face's bills, and adding a bill.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentVestTest {

    private static MainActivity vest() {
        // The flag is written before the activity starts, so MainActivity comes up with the
        // bookkeeping tab.
        SpUtils.put(BaseApp.getAppContext(), "IS_VEST", true);
        return AppDriver.start(MainActivity.class);
    }

    private static void addBill(MainActivity main, int typeId, String desc, String amount) {
        tap(main, R.id.ll_home_vest_add);
        AccountActivity account = AppDriver.follow(AccountActivity.class);
        // typeId is the radio button that picks income or outcome.
        tap(account, typeId);
        type(account, R.id.et_account_desc, desc);
        type(account, R.id.et_account_amount, amount);
        tap(account, R.id.tv_account_save);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void addedBillsAreListedWithTheTotals() {
        MainActivity main = vest();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_account_record_empty).getVisibility());

        addBill(main, R.id.rb_account_outcome, "午饭", "35.5");
        // The list is filled after the save, so the test waits for the adapter to hold the new
        // bill.
        AppDriver.waitFor(() -> main.findFragment(HomeFragmentVest.class).accountAdapter.getData().size() == 1);
        // A single outcome of 35.5 gives a balance of -35.5.
        assertEquals("-35.5", text(main, R.id.tv_home_vest_total_balance));

        addBill(main, R.id.rb_account_income, "工资", "100");
        AppDriver.waitFor(() -> main.findFragment(HomeFragmentVest.class).accountAdapter.getData().size() == 2);
        assertEquals("100.0", text(main, R.id.tv_home_vest_total_income));
        assertEquals("35.5", text(main, R.id.tv_home_vest_total_outcome));
        // An income of 100 minus an outcome of 35.5 is 64.5, shown with a plus sign; the income
        // total shows 100 as 100.0.
        assertEquals("+64.5", text(main, R.id.tv_home_vest_total_balance));
        // Once a bill exists, the empty-record view is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_account_record_empty).getVisibility());
    }

    @Test
    public void billTakesItsDateFromThePicker() {
        vest();
        AccountActivity account = AppDriver.start(AccountActivity.class);
        tap(account, R.id.tv_account_date);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.dateAndTimePicker_datePicker)).updateDate(2026, 10, 5);
        // DatePicker months count from zero, so month 10 appears as 11 in the formatted date; hour
        // 8 and minute 30 appear as 08:30.
        TimePicker time = picker.findViewById(R.id.dateAndTimePicker_timePicker);
        time.setCurrentHour(8);
        time.setCurrentMinute(30);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 100 ms let the dialog's result reach the date field before it is read.
        AppDriver.run(Duration.ofMillis(100));

        assertEquals("2026-11-05 08:30", ((TextView) account.findViewById(R.id.tv_account_date)).getText().toString());
    }

    @Test
    public void amountThatIsNotANumberIsNotStored() {
        vest();
        AccountActivity account = AppDriver.start(AccountActivity.class);
        // Two decimal points stop the text from parsing as a number.
        type(account, R.id.et_account_amount, "12.3.4");
        tap(account, R.id.tv_account_save);

        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the screen open so the amount can be corrected.
        assertFalse(account.isFinishing());
        // A DAO count of 0 shows that the save stored nothing.
        assertEquals(0, BaseApp.getDatabase().getAccountTypeBeanDao().count());
    }
}
