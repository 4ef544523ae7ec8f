/*
 * A settings screen with one action, clearing the app's cache. It injects nothing and needs no
 * presenter, since its only action calls CacheCleaner directly.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportFragment;
import com.calsavan.zmdk.utils.CacheCleaner;

/**
 * 设置 of the bookkeeping face: the settings that need no login, clearing the cache.
 */
public class MineFragmentVest extends BaseSupportFragment<IPresenter> {

    /**
     * Left empty on purpose: no Dagger component is built for this screen.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_vest, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The confirmation text follows the clean call on every tap, with no result checked in
        // between.
        getView().findViewById(R.id.rl_mine_vest_clear_cache).setOnClickListener(v -> {
            CacheCleaner.clean(getActivity());
            ArmsUtils.makeText(getActivity(), "清理成功");
        });
    }
}
