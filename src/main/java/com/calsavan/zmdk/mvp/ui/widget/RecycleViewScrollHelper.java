/*
 * On every scroll event it checks both ends with canScrollVertically and reports the pair to
 * onScrollChanged. It then calls onScrollToTop or onScrollToBottom for each end reached.
 */
package com.calsavan.zmdk.mvp.ui.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Tells a list's screen when the list reaches its top or its bottom while it scrolls.
 */
public class RecycleViewScrollHelper extends RecyclerView.OnScrollListener {

    private final ScrollCallback callback;

    public interface ScrollCallback {
        void onScrollToTop();

        void onScrollChanged(boolean top, boolean bottom);

        void onScrollToBottom();
    }

    public RecycleViewScrollHelper(ScrollCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // -1 asks whether the list can scroll up and 1 whether it can scroll down. A list too
        // short to scroll is at both ends, so both callbacks fire.
        boolean top = !recyclerView.canScrollVertically(-1);
        boolean bottom = !recyclerView.canScrollVertically(1);
        callback.onScrollChanged(top, bottom);
        // These fire on every scroll event while the list sits at an end, not once per arrival.
        if (top) {
            callback.onScrollToTop();
        }
        if (bottom) {
            callback.onScrollToBottom();
        }
    }
}
