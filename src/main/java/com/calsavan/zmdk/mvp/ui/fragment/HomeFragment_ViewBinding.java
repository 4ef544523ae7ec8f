/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor looks up each
 * required child of the source view by id, checks its type and stores it in the matching fragment
 * field, and unbind clears those fields again. No listeners are attached here, so unbind only
 * drops references. Each instance is meant for one construct-then-unbind cycle, and a second
 * unbind throws.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gongwen.marqueen.MarqueeView;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.widget.MyScrollView;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;
import com.calsavan.zmdk.mvp.ui.widget.banner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what marks the binding as cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Lookups run in this order and throw at the first id that is missing or has the wrong class,
    // which leaves later fields unassigned. The error text carries the field name from the
    // description string.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", MZBannerView.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
    target.mRecyclerListTodayRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_list_today_recommend, "field 'mRecyclerListTodayRecommend'", RecyclerView.class);
    target.mRecyclerListSpecialProduct = Utils.findRequiredViewAsType(source, R.id.recycler_list_special_product, "field 'mRecyclerListSpecialProduct'", RecyclerView.class);
    target.mRecyclerListHotProduct = Utils.findRequiredViewAsType(source, R.id.recycler_list_hot_product, "field 'mRecyclerListHotProduct'", RecyclerView.class);
    target.mRecyclerListLoanType = Utils.findRequiredViewAsType(source, R.id.recycler_list_loan_type, "field 'mRecyclerListLoanType'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", MyScrollView.class);
    // Uses findRequiredView without a class check, so the view is assigned as a plain View
    // whatever its subclass.
    target.mLineSpecialProduct = Utils.findRequiredView(source, R.id.view_line_special_product, "field 'mLineSpecialProduct'");
    target.mLlSpecialProduct = Utils.findRequiredViewAsType(source, R.id.ll_special_product, "field 'mLlSpecialProduct'", LinearLayout.class);
    target.mTvSpecialProduct = Utils.findRequiredViewAsType(source, R.id.tv_special_product, "field 'mTvSpecialProduct'", XTextView.class);
    target.mTvTodayRecommend = Utils.findRequiredViewAsType(source, R.id.tv_today_recommend, "field 'mTvTodayRecommend'", XTextView.class);
    target.mTvHotProduct = Utils.findRequiredViewAsType(source, R.id.tv_hot_product, "field 'mTvHotProduct'", XTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Only an earlier unbind sets target to null, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding stops holding the fragment even though the
    // nulling steps below still run.
    this.target = null;

    // Nulling the fields releases the fragment's references to the view hierarchy, so those views
    // can be collected while the fragment itself lives on.
    target.mBanner = null;
    target.mMarqueeView = null;
    target.mRecyclerListTodayRecommend = null;
    target.mRecyclerListSpecialProduct = null;
    target.mRecyclerListHotProduct = null;
    target.mRecyclerListLoanType = null;
    target.mSwipeRefresh = null;
    target.mScrollView = null;
    target.mLineSpecialProduct = null;
    target.mLlSpecialProduct = null;
    target.mTvSpecialProduct = null;
    target.mTvTodayRecommend = null;
    target.mTvHotProduct = null;
  }
}
