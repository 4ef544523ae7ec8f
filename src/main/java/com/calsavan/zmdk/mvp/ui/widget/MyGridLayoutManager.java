package com.calsavan.zmdk.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid whose scrolling can be switched off, for a list inside a scrolling page.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is gated. The flag is read on each scroll, so a change applies
        // at once.
        return scrollEnabled && super.canScrollVertically();
    }
}
