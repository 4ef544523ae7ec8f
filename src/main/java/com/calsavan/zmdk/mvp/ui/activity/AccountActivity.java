/*
 * Collects one income or expense entry from four inputs and writes it straight to the local
 * database through BaseApp's DAO, with no presenter, which is why setupActivityComponent is empty.
 * The date text starts at the current time and is replaced each time the date-time dialog calls
 * back onSave. Saving checks only that the amount parses as a number, inserts the entry and closes
 * the screen. The type is chosen by the checked radio button, and description, date text and
 * amount are all stored as text.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.dialog.DateTimeDialog;
import com.calsavan.zmdk.mvp.http.entity.AccountTypeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 记一笔: a new bill of the bookkeeping face, 收入 or 支出, with its description, date and amount,
 * stored in the local database.
 */
public class AccountActivity extends BaseSupportActivity<IPresenter> implements DateTimeDialog.Callback {

    private RadioGroup typeGroup;
    private EditText descInput;
    private TextView dateText;
    private EditText amountInput;
    /**
     * Created once in initData with this activity as its callback; onSave later reads the chosen
     * fields back from it.
     */
    private DateTimeDialog dateTimeDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("记一笔");
        typeGroup = findViewById(R.id.rg_account_type);
        descInput = findViewById(R.id.et_account_desc);
        dateText = findViewById(R.id.tv_account_date);
        amountInput = findViewById(R.id.et_account_amount);
        // Same field order as the text onSave builds, so the date has one form whether or not the
        // dialog is used; a minute of 5 becomes 05 in both.
        dateText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        dateTimeDialog = new DateTimeDialog(this);
        dateText.setOnClickListener(v -> dateTimeDialog.show());
        findViewById(R.id.tv_account_save).setOnClickListener(v -> save());
    }

    /**
     * Stores the bill and closes the screen; an amount that is not a number is not stored, since
     * the bills tab adds the amounts up.
     */
    private void save() {
        // Trimmed before both the check and the insert, so the stored amount carries no
        // surrounding spaces.
        String amount = amountInput.getText().toString().trim();
        try {
            // Parsed only as a check, and the parsed value is discarded; an empty field also
            // throws here and is rejected.
            Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            ArmsUtils.makeText(this, "请输入正确的金额");
            return;
        }
        // Any checked id other than the income button, including none checked (-1), counts as 支出.
        String type = typeGroup.getCheckedRadioButtonId() == R.id.rb_account_income ? "收入" : "支出";
        // The insert runs on the calling thread before finish, so the entry is written by the time
        // the screen closes.
        BaseApp.getDatabase().getAccountTypeBeanDao().insert(new AccountTypeBean(null, type,
                descInput.getText().toString().trim(), dateText.getText().toString(), amount));
        finish();
    }

    @Override
    public void onSave() {
        // Month and the other fields are printed exactly as the dialog returns them, padded to two
        // digits except the year.
        dateText.setText(String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d", dateTimeDialog.getYear(),
                dateTimeDialog.getMonth(), dateTimeDialog.getDayOfMonth(), dateTimeDialog.getHour(),
                dateTimeDialog.getMinute()));
    }

    @Override
    public void onCancel() {
    }
}
