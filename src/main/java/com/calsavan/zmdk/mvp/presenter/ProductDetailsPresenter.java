/*
 * Sends two requests through the product-detail model, and each is bound to the view's lifecycle
 * and answered in its subscriber's onNext. A detail answer always goes to the view, either as data
 * or as an error message. An application answer goes to the caller's listener only on success,
 * while a failure still goes to the view.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calsavan.zmdk.mvp.contract.ProductDetailContract;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;
import com.calsavan.zmdk.utils.RxUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Product details: loads one product, and records an application for it.
 */
public class ProductDetailsPresenter extends BasePresenter<ProductDetailContract.Model, ProductDetailContract.View> {
    /**
     * Filled in by ProductDetailsPresenterFactory after the constructor, and set to null in
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ProductDetailsPresenter(ProductDetailContract.Model model, ProductDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Transport errors never reach onNext, because the ErrorHandleSubscriber passes them to
     * mErrorHandler.
     */
    public void requestProductDetail(int productId) {
        mModel.getProductDetail(productId).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.showProductDetail(response.getData());
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * On success the application's id goes with the product to the view, which opens its page.
     */
    public void applyLoan(int productId, ApplyListener listener) {
        // The listener is called only on a successful answer, with its data string. On a failed
        // answer or a transport error it is never called.
        mModel.applyLoan(productId).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            listener.onApplied(response.getData());
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Receives the data string of a successful application answer.
     */
    public interface ApplyListener {
        void onApplied(String applicationId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
