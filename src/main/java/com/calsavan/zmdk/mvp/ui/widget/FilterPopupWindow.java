package com.calsavan.zmdk.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.adapter.PupAdapter;

/**
 * The choice list that drops down under a filter tab. A picked row's name goes into the tab, and its
 * code is reported with the filter type the tab was opened with.
 */
public class FilterPopupWindow {

    /**
     * The context is not kept; only the listener is.
     */
    private final FilterSelectListener listener;
    private boolean selectable;
    private String nameKey;
    private String codeKey;
    private PopupWindow popupWindow;

    public interface FilterSelectListener {
        void onSelected(String code, String type);

        void onBindView(PupAdapter adapter, View view);
    }

    private FilterPopupWindow(Context context, FilterSelectListener listener) {
        this.listener = listener;
    }

    public static FilterPopupWindow create(Context context, FilterSelectListener listener) {
        return new FilterPopupWindow(context, listener);
    }

    /** Whether a picked row stays marked as the selection. */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public void setCodeKey(String codeKey) {
        this.codeKey = codeKey;
    }

    /**
     * Opens the list of adapter under tabLayout, as wide as the screen. keepOpen leaves it open
     * after a pick.
     */
    public void show(View anchor, int screenWidth, int screenHeight, PupAdapter adapter, View selectView,
                     View itemView, LinearLayout tabLayout, TextView tabText, String type, boolean keepOpen) {
        // A window left open from another tab is closed first, so only one list shows at a time.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        ListView list = selectView.findViewById(R.id.list_popup);
        list.setAdapter(adapter);
        // Called before the window is built, so the listener can fill itemView with the tab's
        // state.
        listener.onBindView(adapter, itemView);
        // Focusable, so the window takes key events and the back key closes it.
        popupWindow = new PopupWindow(selectView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (selectable) {
                adapter.setSelectedPosition(position);
            }
            // nameKey and codeKey must be set before a pick. Both values come from the same row.
            tabText.setText(adapter.getLabel(position, nameKey));
            listener.onSelected(adapter.getLabel(position, codeKey), type);
            if (!keepOpen) {
                popupWindow.dismiss();
            }
        });
        // Shifts the list left by the tab's offset in its parent, so a screen-wide list starts at
        // the parent's left edge. A tab at left 240 gives x offset -240.
        popupWindow.showAsDropDown(tabLayout, -tabLayout.getLeft(), 0);
    }
}
