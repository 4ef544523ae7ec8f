/*
 * Binds SettingActivity's toolbar title and online-service text, and routes taps on four rows to
 * its onViewClicked through debouncing listeners; unbind reverses both steps. The four clickable
 * rows are stored only in this object, not in the activity, because the activity works with them
 * only by id.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewAboutUs;

  private View viewContactCustomerService;

  private View viewOnlineCustomerService;

  private View viewLogout;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", XTextView.class);
    target.mTvSetOnlineService = Utils.findRequiredViewAsType(source, R.id.tv_set_online_service, "field 'mTvSetOnlineService'", TextView.class);
    // Found untyped and never cast, because only a listener is attached. The error message
    // therefore names only the method.
    view = Utils.findRequiredView(source, R.id.rl_set_about_us, "method 'onViewClicked'");
    viewAboutUs = view;
    // All four listeners forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_contact_customer_service, "method 'onViewClicked'");
    viewContactCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_online_customer_service, "method 'onViewClicked'");
    viewOnlineCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws if called twice, because target is cleared first. Removing the listeners afterwards
   * releases the activity that each anonymous listener holds.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvSetOnlineService = null;

    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewContactCustomerService.setOnClickListener(null);
    viewContactCustomerService = null;
    viewOnlineCustomerService.setOnClickListener(null);
    viewOnlineCustomerService = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
