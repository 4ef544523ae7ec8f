/*
 * Loads the logged-in user's details from the model. On a successful answer it saves them to
 * UserSession before the view shows them. An answer that reports failure shows the server's
 * message instead, and the session is left untouched.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calsavan.zmdk.mvp.contract.UserContract;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.UserBean;
import com.calsavan.zmdk.mvp.http.entity.UserSession;
import com.calsavan.zmdk.utils.RxUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的: the logged-in user's information, kept in the session as well.
 */
public class MinePresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    /**
     * Set by MinePresenterFactory after construction and cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MinePresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    public void requestUserInfo() {
        // The subscriber hands stream errors to mErrorHandler, so the onNext below sees only
        // answers that arrived.
        mModel.getUserInfo().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> response) {
                        if (response.isSuccess()) {
                            UserSession.setUser(response.getData());
                            mRootView.showUserInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops these references once the presenter is done.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
