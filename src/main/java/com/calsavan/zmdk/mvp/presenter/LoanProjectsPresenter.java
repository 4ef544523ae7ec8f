/*
 * Presents the loan product list screen. It loads articles, a filtered and paged product list, a
 * banner for a product type, and product details, and it also submits loan applications. Each
 * request is composed with RxUtils.bindToLifecycle on the view and subscribed with an
 * ErrorHandleSubscriber built on mErrorHandler. Success data goes to a view callback, and a failed
 * product list response goes to showToast. The article list, banner and apply requests show the
 * failure message through showMessage.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calsavan.zmdk.mvp.contract.ProductListContract;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;
import com.calsavan.zmdk.mvp.http.entity.ProductTypeBannerBean;
import com.calsavan.zmdk.utils.RxUtils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoanProjectsPresenter extends BasePresenter<ProductListContract.Model,ProductListContract.View> {
    /**
     * Each subscriber here is constructed with this handler, so it must be set before any request
     * is made; onDestroy clears it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * 贷款项目
     * @param model
     * @param rootView
     */
    public LoanProjectsPresenter(ProductListContract.Model model, ProductListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取消息列表
     * @param pullToRefresh
     * @param articleType
     * @param pageNo
     * @param pageSize
     */
    public void requestMessageList(boolean pullToRefresh,int articleType, int pageNo, int pageSize) {
        // Paging values are passed through unchanged; deciding which page to ask for is the
        // caller's job.
        mModel.getArticleList(articleType, pageNo, pageSize).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MsgBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MsgBean>> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<List<MsgBean>> response) {
                        if (response.isSuccess()) {
                            // pullToRefresh is not sent to the model; it comes back to the view
                            // with the list so the view can use it.
                            mRootView.showArticleList(pullToRefresh,response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取热款产品
     * @param productTypeId
     * @param sortType
     * @param moneyType
     * @param periodType
     * @param pageNum
     * @param pageSize
     */
    public void requestHotProducts(boolean pullToRefresh,int productTypeId,int sortType,int moneyType,int periodType,int pageNum,int pageSize){
        // The six filter and paging values go to getProductList in the order they were received;
        // pullToRefresh is the only argument kept back, for the view callback.
        mModel.getProductList(productTypeId,sortType, moneyType, periodType, pageNum, pageSize)
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<IndexDataBean.HotProductListEntity>>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseResponse<List<IndexDataBean.HotProductListEntity>> value) {
                        // Only delivered values reach onNext; network or parsing errors go through
                        // mErrorHandler.
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<List<IndexDataBean.HotProductListEntity>> response) {
                        if (response.isSuccess()) {
                            // The list passed to showProductList is exactly the response data;
                            // this method does not merge it with earlier pages.
                            mRootView.showProductList(pullToRefresh,response.getData());
                        } else {
                            // A failure in this request is reported through showToast, whereas the
                            // other requests here use showMessage.
                            mRootView.showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取banner
     * @param productTypeId
     */
    public void requestBanner(int productTypeId) {
        // Sends only productTypeId, the same value that requestHotProducts passes first to
        // getProductList.
        mModel.getProductTypeBanner(productTypeId).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ProductTypeBannerBean>>(mErrorHandler) {


            @Override
            public void onNext(BaseResponse<ProductTypeBannerBean> value) {
                handleResponse(value);
            }

            public void handleResponse(BaseResponse<ProductTypeBannerBean> response) {
                if (response.isSuccess()) {
                    // On success the banner bean goes to showProductTypeBanner as received.
                    mRootView.showProductTypeBanner(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 申请贷款
     * @param productId
     * @param registerUrl
     * @param callbackFlag
     */
    public void applyLoan(int productId, String registerUrl, int callbackFlag) {
        // Only productId goes to the model; the other two arguments are held by the subscriber
        // until the response arrives.
        mModel.applyLoan(productId).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // registerUrl and callbackFlag are not sent to the server; they are only
                            // passed back to the view together with the response data.
                            mRootView.openApplyPage(response.getData(), registerUrl, callbackFlag);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取产品详情
     * @param id
     */
    public void requestProductDetail(int id) {
        mModel.getProductDetail(id).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ProductDetailBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ProductDetailBean> value) {
                handleResponse(value);
            }

            public void handleResponse(BaseResponse<ProductDetailBean> response) {
            }
        });
    }

    /**
     * The base teardown runs first, and then the four collaborator references are nulled; a later
     * request would build its subscriber with the cleared handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
