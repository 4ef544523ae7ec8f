package com.calsavan.zmdk.mvp.ui.widget.banner;

/**
 * Gives the banner a view holder for each of its pages.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    /**
     * Called once each time the banner builds a page, so return a new holder each time.
     */
    VH createViewHolder();
}
