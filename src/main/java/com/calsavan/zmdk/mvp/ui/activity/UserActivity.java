/*
 * Hosts the user list. The component injects the permission helper, layout manager and adapter;
 * initData attaches them and starts a refreshing load. Later loads come from pull-to-refresh and
 * from scrolling to the bottom. Every load goes through the presenter, which checks storage
 * permission first and reports back through onPermissionGranted or onPermissionDenied. The
 * presenter fills the list; this screen only shows refresh state through showLoading and
 * hideLoading.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.component.DaggerUserComponent;
import com.calsavan.zmdk.di.module.UserModule;
import com.calsavan.zmdk.mvp.contract.PermissionContract;
import com.calsavan.zmdk.mvp.presenter.UserPresenter;
import com.calsavan.zmdk.mvp.ui.widget.RecycleViewScrollHelper;

/**
 * The users list in a grid: pull to refresh, and the next page when the list reaches its end.
 */
public class UserActivity extends BaseSupportActivity<UserPresenter>
        implements PermissionContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Returned by getRxPermissions, so the presenter's permission request goes through this
     * activity.
     */
    RxPermissions mRxPermissions;
    RecyclerView.LayoutManager mLayoutManager;
    RecyclerView.Adapter mAdapter;
    private SwipeRefreshLayout swipeRefresh;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The message-center layout, whose swipe_refresh, recycler_view and toolbar_title ids are
        // the ones looked up below.
        return R.layout.activity_msg_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("用户列表");
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Both come from injection, so they must already be set when initData runs.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecycleViewScrollHelper(new RecycleViewScrollHelper.ScrollCallback() {
            @Override
            public void onScrollToTop() {
            }

            @Override
            public void onScrollChanged(boolean top, boolean bottom) {
            }

            @Override
            public void onScrollToBottom() {
                // Reaching the bottom loads the next page only when no refresh is running and
                // something is already shown, so an empty list or an active pull does not also
                // start a page load.
                if (!swipeRefresh.isRefreshing() && mAdapter.getItemCount() > 0) {
                    mPresenter.requestUsers(false);
                }
            }
        }));
        // The first load is a refresh; the presenter's first-call state keeps the cache for this
        // one.
        mPresenter.requestUsers(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestUsers(true);
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied() {
        ArmsUtils.makeText(this, "需要存储权限才能加载用户列表");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }
}
