/*
 * Binds the four views of the product-type screen into a HomeRecommendProductTypeActivity and
 * clears them again. No listeners are attached here, because the activity sets up its refresh and
 * item-click listeners in its own code. The constructor therefore only looks up and assigns the
 * views, and unbind only nulls them.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;
import com.calsavan.zmdk.mvp.ui.widget.banner.MZBannerView;

public class HomeRecommendProductTypeActivity_ViewBinding implements Unbinder {
  private HomeRecommendProductTypeActivity target;

  /**
   * Each lookup throws IllegalStateException through Utils if the id is missing under source or
   * the view has the wrong type.
   */
  @UiThread
  public HomeRecommendProductTypeActivity_ViewBinding(HomeRecommendProductTypeActivity target,
                                                      View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", XTextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", MZBannerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeRecommendProductTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mBanner = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;

  }
}
