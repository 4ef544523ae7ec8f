/*
 * Lays tabs out in one horizontal row of equal widths and keeps track of which tab is selected.
 * addItem gives each tab the index it has when added and a click handler tied to that index.
 * select moves the selection flags from the old tab to the new one and then tells the listener.
 * currentPosition must always index a tab already added.
 */
package com.calsavan.zmdk.mvp.ui.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar. The first tab starts selected; a tap on another tab selects it and reports
 * its position with the one selected before.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    /**
     * Index in tabs of the selected tab; it starts at 0, so the first tab added is shown as
     * selected.
     */
    private int currentPosition = 0;

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(BottomBarTab tab) {
        // The size is read before the add, so the first tab gets 0, the second 1, and so on; the
        // click lambda keeps this value.
        int position = tabs.size();
        tabs.add(tab);
        tab.setSelected(position == currentPosition);
        tab.setOnClickListener(v -> select(position));
        // Width 0 with weight 1 shares the row equally: with three tabs, each takes a third.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        // A tap on the tab that is already selected only reports the reselection; no selection
        // flag changes.
        if (position == currentPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int prePosition = currentPosition;
        currentPosition = position;
        tabs.get(prePosition).setSelected(false);
        tabs.get(position).setSelected(true);
        if (listener != null) {
            // onTabSelected for the new position runs before onTabUnselected for the old one.
            listener.onTabSelected(position, prePosition);
            listener.onTabUnselected(prePosition);
        }
    }
}
