/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the view side of MVP.
 */
package com.jess.arms.mvp;

import android.support.annotation.NonNull;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);
}
