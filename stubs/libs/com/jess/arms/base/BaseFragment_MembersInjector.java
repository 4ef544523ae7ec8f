/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: what Dagger generates for
 * BaseFragment's injected presenter.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
