/*
 * Abstract list adapter that also exposes its items, a text label per row chosen by key, and a
 * selected row painted in a chosen color.
 */
package com.calsavan.zmdk.mvp.ui.adapter;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class PupAdapter extends BaseAdapter {

    public PupAdapter() {
    }

    /**
     * pun的必要接口
     */
    public abstract List<?> getItems();

    /**
     * The key picks which field of the row at position is returned as text.
     */
    public abstract String getLabel(int position, String key);

    /**
     * 设置被选中item的背景颜色
     */
    public abstract void setSelectColor(int color);

    public abstract void setSelectedPosition(int position);
}
