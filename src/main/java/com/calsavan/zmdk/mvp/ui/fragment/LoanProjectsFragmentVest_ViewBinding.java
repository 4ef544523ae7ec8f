/*
 * Binds the message fragment's two views and clears them again. The constructor finds the recycler
 * and the swipe layout in the source view by id and assigns them to the target's fields; unbind
 * sets both fields back to null and drops the target.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calsavan.zmdk.R;

public class LoanProjectsFragmentVest_ViewBinding implements Unbinder {
    private LoanProjectsFragmentVest target;

    @UiThread
    public LoanProjectsFragmentVest_ViewBinding(LoanProjectsFragmentVest target, View source) {
        this.target = target;

        // Throws if the id is not found in source or the view is not of the given type; the quoted
        // field name goes into that error message.
        target.mRecyclerListLoanAll = Utils.findRequiredViewAsType(source, R.id.recycler_list_loan_all, "field 'mRecyclerListLoanAll'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanProjectsFragmentVest target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerListLoanAll = null;
        target.mSwipeRefresh = null;
    }
}
