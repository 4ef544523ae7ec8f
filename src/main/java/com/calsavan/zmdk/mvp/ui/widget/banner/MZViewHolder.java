package com.calsavan.zmdk.mvp.ui.widget.banner;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and shows an item in it.
 */
public interface MZViewHolder<T> {

    /**
     * The banner calls createView before onBind, each once per page, with the pager's context.
     */
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
