/*
 * Combines the framework's presenter-driven BaseActivity with a Fragmentation
 * SupportActivityDelegate. Lifecycle, touch and back-key events are forwarded to the delegate, and
 * helpers are exposed to load, switch and look up fragments. The delegate must see onCreate before
 * the superclass does, and it is torn down before super.onDestroy. Each activity built on this
 * class also reports an app start to the Umeng push agent.
 */
package com.calsavan.zmdk.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.umeng.message.PushAgent;

import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract  class BaseSupportActivity<P extends IPresenter>  extends BaseActivity<P> implements ISupportActivity {
    /**
     * Created with the activity and kept for its whole life; the fragment helpers below all go
     * through it.
     */
    final SupportActivityDelegate fragmentationDelegate = new SupportActivityDelegate(this);
    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return fragmentationDelegate;
    }

    public BaseSupportActivity activity ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //在super.onCreate()之前调用 初始化一些成员
        activity = this ;
        fragmentationDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Reported after super.onCreate, so it runs once for each activity that extends this
        // class.
        PushAgent.getInstance(activity).onAppStart();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        fragmentationDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The delegate is released before the superclass tears the activity down.
        fragmentationDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the delegate consumes the event it is returned as handled and never reaches the
        // view hierarchy.
        if (fragmentationDelegate.dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
        fragmentationDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        fragmentationDelegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return fragmentationDelegate.getFragmentAnimator();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return fragmentationDelegate.onCreateFragmentAnimator();
    }

    /**
     * showPosition is an index into toFragments and picks the fragment that is shown; the others
     * are loaded into the same container but not shown.
     */
    public void loadMultipleRootFragments(int containerId, int showPosition, @NonNull ISupportFragment... toFragments) {
        fragmentationDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment toFragment, ISupportFragment fragment) {
        fragmentationDelegate.showHideFragment(toFragment,fragment);
    }

    /**
     * Searches this activity's support fragment manager for an instance of fragmentClass.
     */
    public  <T extends  ISupportFragment> T findFragment(Class<T> fragmentClass){
        return SupportHelper.findFragment(getSupportFragmentManager(),fragmentClass);
    }

}
