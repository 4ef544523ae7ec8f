package com.calsavan.zmdk.mvp.ui.widget;

import com.calsavan.zmdk.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The footer of the paged lists: a spinner while the next page loads, then "没有更多了".
 */
public class LoadMoreFooterView extends LoadMoreView {

    /**
     * Both view ids below must be inside view_load_more.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
