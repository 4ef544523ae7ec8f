/*
 * Stand-in for MarqueeView (com.gongwen.marqueen), which no registry serves: makes one item view
 * per data item for a MarqueeView.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    private final List<T> marqueeViews = new ArrayList<>();

    public MarqueeFactory(Context context) {
        this.mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        marqueeViews.clear();
        for (E data : datas) {
            marqueeViews.add(generateMarqueeItemView(data));
        }
    }

    public List<T> getMarqueeViews() {
        return marqueeViews;
    }
}
