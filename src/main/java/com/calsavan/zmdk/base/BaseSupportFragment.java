/*
 * Pairs the framework's presenter-driven BaseFragment with a Fragmentation
 * SupportFragmentDelegate. Each Android lifecycle callback runs the superclass first and then the
 * delegate, except onDestroyView and onDestroy, where the delegate is torn down first. The
 * Fragmentation-only callbacks for visibility, lazy init, back press and fragment results go to
 * the delegate alone. The activity field is filled from the delegate in onAttach, so it stays null
 * until the fragment is attached.
 */
package com.calsavan.zmdk.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract  class  BaseSupportFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment {
    /**
     * Created with the fragment and kept for its lifetime; every override below forwards to it.
     */
    final SupportFragmentDelegate fragmentationDelegate = new SupportFragmentDelegate(this);

    /**
     * Set in onAttach from the delegate rather than from the raw Activity argument, so it holds
     * the FragmentActivity the delegate is bound to.
     */
    protected FragmentActivity activity;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return fragmentationDelegate;
    }

    /**
     * 1.这里获取 Activity成员
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentationDelegate.onAttach(activity);
        this.activity = fragmentationDelegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentationDelegate.onCreate(savedInstanceState);
    }

    /**
     * 2.出现动画
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // 生成动画
        return fragmentationDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentationDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentationDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentationDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentationDelegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // The delegate is cleaned up before super.onDestroyView removes the view.
        fragmentationDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        fragmentationDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hidden-state and user-visible-hint changes are both forwarded so the delegate can track
        // when the fragment becomes visible or invisible.
        super.onHiddenChanged(hidden);
        fragmentationDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentationDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onEnterAnimationEnd(Bundle args) {
        // These Fragmentation callbacks have no superclass counterpart and go only to the
        // delegate.
        fragmentationDelegate.onEnterAnimationEnd(args);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        fragmentationDelegate.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        fragmentationDelegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        fragmentationDelegate.onSupportInvisible();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return fragmentationDelegate.onCreateFragmentAnimator();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns the delegate's answer; true means this fragment has handled the back press.
        return fragmentationDelegate.onBackPressedSupport();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        fragmentationDelegate.onFragmentResult(requestCode,resultCode,data);
    }
}
