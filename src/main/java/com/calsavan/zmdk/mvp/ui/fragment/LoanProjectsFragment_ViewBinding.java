/*
 * Butter Knife view binding for LoanProjectsFragment. The constructor looks up each view in the
 * given root, writes it into the fragment's fields and wires the three filter rows to
 * onViewClicked. The binding keeps the fragment and the three clickable rows so that unbind() can
 * null the fragment's fields and take the listeners off again. The constructor runs on the UI
 * thread with a root that must hold every id, and unbind() may run only once.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsavan.zmdk.R;

/**
 * Binds LoanProjectsFragment's filter tabs and list, and sends a tap on a filter tab to
 * onViewClicked; unbind() clears them again.
 */
public class LoanProjectsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); once it is null, the binding counts as cleared.
   */
  private LoanProjectsFragment target;

  /**
   * The three clickable rows are kept here, apart from the fragment's fields, so unbind() can
   * still remove their listeners after it has nulled those fields.
   */
  private View viewLlPopupLoanDefault;

  private View viewLlPopupLoanLimit;

  private View viewLlPopupLoanPeriod;

  @UiThread
  public LoanProjectsFragment_ViewBinding(final LoanProjectsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mTvPopupLoanDefault = Utils.findRequiredViewAsType(source, R.id.tv_popup_loan_default, "field 'mTvPopupLoanDefault'", TextView.class);
    target.mImgPopupLoanDefault = Utils.findRequiredViewAsType(source, R.id.img_popup_loan_default, "field 'mImgPopupLoanDefault'", ImageView.class);
    // The row is looked up once as a plain View so that the same object is both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_popup_loan_default, "field 'mLlPopupLoanDefault' and method 'onViewClicked'");
    target.mLlPopupLoanDefault = Utils.castView(view, R.id.ll_popup_loan_default, "field 'mLlPopupLoanDefault'", LinearLayout.class);
    // Kept so unbind() can reach this row without going through the fragment.
    viewLlPopupLoanDefault = view;
    // DebouncingOnClickListener keeps a burst of rapid taps from calling onViewClicked more than
    // once. All three rows share that one handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopupLoanLimit = Utils.findRequiredViewAsType(source, R.id.tv_popup_loan_limit, "field 'mTvPopupLoanLimit'", TextView.class);
    target.mImgPopupLoanLimit = Utils.findRequiredViewAsType(source, R.id.img_popup_loan_limit, "field 'mImgPopupLoanLimit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_loan_limit, "field 'mLlPopupLoanLimit' and method 'onViewClicked'");
    target.mLlPopupLoanLimit = Utils.castView(view, R.id.ll_popup_loan_limit, "field 'mLlPopupLoanLimit'", LinearLayout.class);
    viewLlPopupLoanLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopupLoanPeriod = Utils.findRequiredViewAsType(source, R.id.tv_popup_loan_period, "field 'mTvPopupLoanPeriod'", TextView.class);
    target.mImgPopupLoanPeriod = Utils.findRequiredViewAsType(source, R.id.img_popup_loan_period, "field 'mImgPopupLoanPeriod'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_loan_period, "field 'mLlPopupLoanPeriod' and method 'onViewClicked'");
    target.mLlPopupLoanPeriod = Utils.castView(view, R.id.ll_popup_loan_period, "field 'mLlPopupLoanPeriod'", LinearLayout.class);
    viewLlPopupLoanPeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider, refresh layout and list are bound without any listener.
    target.mLlLineSpace = Utils.findRequiredViewAsType(source, R.id.ll_line_space, "field 'mLlLineSpace'", LinearLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerListLoanAll = Utils.findRequiredViewAsType(source, R.id.recycler_list_loan_all, "field 'mRecyclerListLoanAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanProjectsFragment target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment.
    this.target = null;

    target.mTvPopupLoanDefault = null;
    target.mImgPopupLoanDefault = null;
    target.mLlPopupLoanDefault = null;
    target.mTvPopupLoanLimit = null;
    target.mImgPopupLoanLimit = null;
    target.mLlPopupLoanLimit = null;
    target.mTvPopupLoanPeriod = null;
    target.mImgPopupLoanPeriod = null;
    target.mLlPopupLoanPeriod = null;
    target.mLlLineSpace = null;
    target.mSwipeRefresh = null;
    target.mRecyclerListLoanAll = null;

    // Listeners come off through the kept row references, which still exist after the fragment's
    // fields have been nulled.
    viewLlPopupLoanDefault.setOnClickListener(null);
    viewLlPopupLoanDefault = null;

    viewLlPopupLoanLimit.setOnClickListener(null);
    viewLlPopupLoanLimit = null;

    viewLlPopupLoanPeriod.setOnClickListener(null);
    viewLlPopupLoanPeriod = null;
  }
}
