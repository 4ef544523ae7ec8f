/*
 * Wires a HomeFragmentVest to its inflated layout. The constructor finds each required child view
 * in the source view, stores it in the fragment's fields and attaches a click handler to the add
 * row. unbind reverses all of this. Construction must come first, and unbind may run only once per
 * instance, because the second call throws.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;

public class HomeFragmentVest_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. unbind sets it to null and uses that null to detect
   * a repeated call.
   */
  private HomeFragmentVest target;

  /**
   * Kept apart from the fragment field so unbind can still detach the click listener after
   * mLlHomeVestAdd has been nulled.
   */
  private View viewLlHomeVestAdd;

  @UiThread
  public HomeFragmentVest_ViewBinding(final HomeFragmentVest target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view is reported
    // against both. findRequiredView throws instead of returning null.
    view = Utils.findRequiredView(source, R.id.ll_home_vest_add, "field 'mLlHomeVestAdd' and method 'onViewClicked'");
    target.mLlHomeVestAdd = Utils.castView(view, R.id.ll_home_vest_add, "field 'mLlHomeVestAdd'", LinearLayout.class);
    viewLlHomeVestAdd = view;
    // The debouncing listener drops clicks that arrive before an earlier click has been handled,
    // so rapid taps do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each lookup throws if the id is absent or the view is not of the stated class. A constructor
    // that completes therefore leaves every listed field set.
    target.mRecyclerListAccountAll = Utils.findRequiredViewAsType(source, R.id.recycler_list_account_all, "field 'mRecyclerListAccountAll'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mTvHomeVestTotalBalance = Utils.findRequiredViewAsType(source, R.id.tv_home_vest_total_balance, "field 'mTvHomeVestTotalBalance'", XTextView.class);
    target.mTvHomeVestTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_home_vest_total_income, "field 'mTvHomeVestTotalIncome'", XTextView.class);
    target.mTvHomeVestTotalOutcome = Utils.findRequiredViewAsType(source, R.id.tv_home_vest_total_outcome, "field 'mTvHomeVestTotalOutcome'", XTextView.class);
    target.mLlAccountRecordEmpty = Utils.findRequiredViewAsType(source, R.id.ll_account_record_empty, "field 'mLlAccountRecordEmpty'", LinearLayout.class);
    target.mRlAccountRecordNotEmpty = Utils.findRequiredViewAsType(source, R.id.rl_account_record_not_empty, "field 'mRlAccountRecordNotEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentVest target = this.target;
    // target is null only after an earlier unbind, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHomeVestAdd = null;
    target.mRecyclerListAccountAll = null;
    target.mSwipeRefresh = null;
    target.mTvHomeVestTotalBalance = null;
    target.mTvHomeVestTotalIncome = null;
    target.mTvHomeVestTotalOutcome = null;
    target.mLlAccountRecordEmpty = null;
    target.mRlAccountRecordNotEmpty = null;

    // Detaching the listener drops the anonymous listener's reference to the fragment, so the view
    // no longer keeps it reachable.
    viewLlHomeVestAdd.setOnClickListener(null);
    viewLlHomeVestAdd = null;
  }
}
