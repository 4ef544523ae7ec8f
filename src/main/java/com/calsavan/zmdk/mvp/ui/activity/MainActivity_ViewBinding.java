/*
 * Binds MainActivity's eight view fields to views found by id in the source view. It also routes
 * clicks on tv_state_layout_set to onViewClicked(), which takes no view argument. Each lookup
 * throws if its id is missing. unbind clears the fields and the one listener, and it may be called
 * only once.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.widget.bottombar.BottomBar;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Held only so unbind can detach the listener, because the activity has no field for this
     * view.
     */
    private View viewTvStateLayoutSet;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_image_right, "field 'imgToolbarRight'", ImageView.class);
        target.mMainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mMainFrame'", FrameLayout.class);
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
        target.mViewNetError = Utils.findRequiredView(source, R.id.view_net_error, "field 'mViewNetError'");
        target.mViewLineTop = Utils.findRequiredView(source, R.id.view_line_home_top, "field 'mViewLineTop'");
        View view;
        // This view gets only a click handler, and that handler drops the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_state_layout_set, "method 'onViewClicked'");
        viewTvStateLayoutSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.toolbarBack = null;
        target.imgToolbarRight = null;
        target.mMainFrame = null;
        target.mBottomBar = null;
        target.mViewNetError = null;
        target.mViewLineTop = null;

        // Removing the listener cuts the link from the view back to the activity, which the
        // listener captured.
        viewTvStateLayoutSet.setOnClickListener(null);
        viewTvStateLayoutSet = null;
    }
}
