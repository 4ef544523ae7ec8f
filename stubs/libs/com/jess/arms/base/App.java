/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: an application that holds the
 * AppComponent.
 */
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {

    @NonNull
    AppComponent getAppComponent();
}
