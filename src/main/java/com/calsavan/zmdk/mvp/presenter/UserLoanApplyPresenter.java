/*
 * Asks the model for one page of loan applications and hands the result to the view. A successful
 * response goes to showLoanApplyList along with the unchanged pullToRefresh flag; any other
 * response has its message shown instead. Network or parsing failures never reach onNext:
 * ErrorHandleSubscriber passes them to the injected RxErrorHandler. The request is composed with
 * RxUtils.bindToLifecycle on the root view before it is subscribed.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calsavan.zmdk.mvp.contract.LoanApplyContract;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.UserLoanApplyBean;
import com.calsavan.zmdk.utils.RxUtils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的借款: the logged-in user's loan applications, a page at a time.
 */
public class UserLoanApplyPresenter extends BasePresenter<LoanApplyContract.Model, LoanApplyContract.View> {
    /**
     * Set by the factory after construction, not by the constructor, so null until then; onDestroy
     * clears it again.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public UserLoanApplyPresenter(LoanApplyContract.Model model, LoanApplyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pullToRefresh is only carried through to the view, which decides whether to replace or
     * append; pageNum and pageSize go to the model as given.
     */
    public void requestLoanApplyList(boolean pullToRefresh, int pageNum, int pageSize) {
        mModel.getLoanApplyList(pageNum, pageSize).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UserLoanApplyBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UserLoanApplyBean>> response) {
                        // A response that arrives but reports failure only shows its message, so
                        // the view's list stays as it was.
                        if (response.isSuccess()) {
                            mRootView.showLoanApplyList(pullToRefresh, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are then cleared so the presenter
        // keeps none of them once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
