/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: what Dagger generates for
 * BaseActivity's injected presenter.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
