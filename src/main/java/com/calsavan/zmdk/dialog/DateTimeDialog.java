/*
 * Builds an AlertDialog with a 24-hour TimePicker and a DatePicker from the dialog_date layout,
 * and narrows the NumberPickers inside them. On confirm it copies the chosen values into fields
 * that the getters read. The Context passed in must also implement Callback, which hears onSave
 * after the values are stored or onCancel. show() sets mode 2, so both date and time are saved;
 * the getters return 0 until the first save.
 */
package com.calsavan.zmdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.calsavan.zmdk.R;

import java.util.ArrayList;
import java.util.List;

public class DateTimeDialog {

    private Callback callback;
    private TimePicker timePicker;
    private DatePicker datePicker;

    private int year;
    private int month;
    private int dayOfMonth;

    private int minute;
    private int hour;

    /**
     * Picks what the positive button saves: 0 time only, 1 date only, 2 both; any other value
     * saves nothing but still calls onSave.
     */
    private int mode = 0; // 0: time, 1: date, 2: date and time

    private Context context;

    private AlertDialog.Builder builder;

    public DateTimeDialog(Context context) {
        this.context = context;
        // Throws ClassCastException here if the context does not implement Callback.
        this.callback = (Callback) context;
    }

    private View createView() {
        View v = LayoutInflater.from(this.context).inflate(R.layout.dialog_date, null);
        timePicker = v.findViewById(R.id.dateAndTimePicker_timePicker);
        datePicker = v.findViewById(R.id.dateAndTimePicker_datePicker);

        timePicker.setIs24HourView(true);

        styleDatePicker(timePicker);
        styleDatePicker(datePicker);

        return v;
    }

    private void styleNumberPicker(NumberPicker np) {
        // Width 120 and margins 10 are raw pixels, not dp, so their on-screen size varies with
        // screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                120,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(10, 0, 10, 0);
        np.setLayoutParams(params);
    }

    private void styleDatePicker(FrameLayout frameLayout) {
        List<NumberPicker> pickers = findNumberPickers(frameLayout);
        for (NumberPicker np : pickers) {
            styleNumberPicker(np);
        }
    }

    /**
     * Walks the direct children, collecting NumberPickers and searching LinearLayout children
     * recursively. The first nested search that finds pickers is returned at once, replacing
     * anything collected so far. For example, a frame whose only child is a LinearLayout holding
     * three pickers yields those three; a null group yields an empty list.
     */
    private List<NumberPicker> findNumberPickers(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<NumberPicker>();
        View child = null;
        if (null != viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPickers((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    public static interface Callback {
        public void onCancel();

        public void onSave();
    }

    private void setupButtons(View v) {
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if (mode == 0) {
                    saveTime();
                } else if (mode == 1) {
                    saveDate();
                } else if (mode == 2) {
                    saveDate();
                    saveTime();
                }

                // Called after saving, so the callback's getters already see the new values.
                callback.onSave();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // No fields are touched on cancel, so earlier values, or zeros, remain.
                callback.onCancel();
                dialog.dismiss();
            }
        });

        builder.setView(v);
    }

    public void show() {
        // A fresh view and builder are made on each call, so the pickers never keep a previous
        // selection.
        this.mode = 2;

        View v = createView();
        builder = new AlertDialog.Builder(this.context);
        builder.setTitle("选择时间");

        setupButtons(v);
        builder.show();
    }

    public int getYear() {
        return year;
    }


    public int getDayOfMonth() {
        return dayOfMonth;
    }


    public int getMonth() {
        // DatePicker months are 0-based, so the stored value is shifted to 1–12; a stored 0
        // returns 1.
        return month + 1;
    }

    public int getMinute() {
        return minute;
    }

    public int getHour() {
        return hour;
    }

    private void saveDate() {
        year = datePicker.getYear();
        month = datePicker.getMonth();
        dayOfMonth = datePicker.getDayOfMonth();
    }

    private void saveTime() {
        // getCurrentHour gives 0–23 whatever the display mode.
        hour = timePicker.getCurrentHour();
        minute = timePicker.getCurrentMinute();
    }

}
