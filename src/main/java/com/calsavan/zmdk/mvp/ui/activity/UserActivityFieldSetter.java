/*
 * Static setters that let the component assign UserActivity's three package-visible fields from
 * outside the class. Each one only stores the given value, and all three must run before initData,
 * which uses every one of them.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Sets the injected fields of UserActivity, as the component hands them over.
 */
public final class UserActivityFieldSetter {
    public static void setRxPermissions(UserActivity instance, RxPermissions rxPermissions) {
        instance.mRxPermissions = rxPermissions;
    }

    public static void setLayoutManager(UserActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.mLayoutManager = layoutManager;
    }

    public static void setAdapter(UserActivity instance, RecyclerView.Adapter adapter) {
        instance.mAdapter = adapter;
    }
}
