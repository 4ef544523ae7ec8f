/*
 * Shows PupBean rows, each with a name, a code and a background that marks one selected row. Items
 * are supplied after construction through setItems. getView reuses inflated rows through a
 * tag-held ViewHolder. getLabel returns one of the two fields for a row, chosen by key.
 */
package com.calsavan.zmdk.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.entity.PupBean;

import java.util.List;

public class SearchAdapter extends PupAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setItems runs; getCount, getView and getLabel all dereference it, so setItems
     * must come first.
     */
    private List<PupBean> items;
    private int selectColor = Color.GRAY;
    /**
     * Starts at -1, meaning no row is selected. getView gives the selected row selectColor.
     */
    private int selectedPosition = -1;

    public SearchAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public List<PupBean> getItems() {
        return items;
    }

    @Override
    public String getLabel(int position, String key) {
        // Only "name" returns the name; any other key, including an empty one, returns the code. A
        // null key throws here.
        if (key.equals("name")) {
            return items.get(position).getName();
        }
        else {
            return items.get(position).getCode();
        }
    }

    @Override
    public void setSelectColor(int color) {
        selectColor = color;
    }

    @Override
    public void setSelectedPosition(int position) {
        // Only stores the index; rows change color the next time getView binds them.
        selectedPosition = position;
    }

    public void setItems(List<PupBean> items){
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null and an id of 0 for every position, so callers must read rows through
        // getItems instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holderView;
        // A fresh row is inflated and its child views cached in the tag once; a recycled row
        // reuses that cached holder.
        if (convertView == null) {
            holderView = new ViewHolder();
            convertView = inflater.inflate(R.layout.pup_item_listview, parent, false);
            holderView.nameView = convertView.findViewById(R.id.name);
            holderView.codeView = convertView.findViewById(R.id.code);
            holderView.container = convertView.findViewById(R.id.employeesquery);
            convertView.setTag(holderView);
        }
        else {
            holderView = (ViewHolder)convertView.getTag();
        }
        holderView.nameView.setText(items.get(position).getName());
        holderView.codeView.setText(items.get(position).getCode());
        // Non-selected rows are set transparent so a recycled row does not keep an old highlight.
        // With selectedPosition 3, only row 3 gets selectColor; with -1, none does.
        holderView.container.setBackgroundColor(position == selectedPosition ? selectColor : Color.TRANSPARENT);
        return convertView;
    }

    class ViewHolder {
        TextView nameView;
        TextView codeView;
        LinearLayout container;
    }

}
