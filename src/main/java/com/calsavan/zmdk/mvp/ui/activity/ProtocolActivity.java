/*
 * A static screen that only sets its title; the agreement text comes entirely from the layout, and
 * there is no presenter, so setupActivityComponent is empty.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportActivity;

/**
 * 用户服务协议, opened from the notices of the login and register screens.
 */
public class ProtocolActivity extends BaseSupportActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_protocol;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("用户服务协议");
    }
}
