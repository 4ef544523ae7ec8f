/*
 * Looks up three views in the given source by id and assigns them to the activity's fields;
 * findRequiredViewAsType fails if one is missing or of the wrong type. unbind reverses this
 * exactly once: it drops its own reference, then nulls the fields, and a second call throws.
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

/**
 * Binds MsgCenterActivity's list, title and refresh views; unbind() clears them again.
 */
public class MsgCenterActivity_ViewBinding implements Unbinder {
  private MsgCenterActivity target;

  @UiThread
  public MsgCenterActivity_ViewBinding(MsgCenterActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", XTextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterActivity target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind sees null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbarTitle = null;
    target.mSwipeRefresh = null;
  }
}
