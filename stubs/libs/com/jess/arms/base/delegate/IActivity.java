/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the hooks a BaseActivity calls.
 */
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {

    /** Builds the screen's Dagger component and injects it. */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** The layout of the screen, or 0 for none. */
    int initView(@Nullable Bundle savedInstanceState);

    /** Runs once the layout is set and its views are bound. */
    void initData(@Nullable Bundle savedInstanceState);
}
