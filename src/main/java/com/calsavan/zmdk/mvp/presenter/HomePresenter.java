/*
 * Presents the home screen. Each request method gets an observable from the IndexContract model,
 * composes it with RxUtils.bindToLifecycle on the view, and subscribes an ErrorHandleSubscriber
 * built with mErrorHandler. Stream errors go to that subscriber's handler, and each delivered
 * BaseResponse is checked with isSuccess. requestVestCheck only stores a boolean under IS_VEST
 * through SpUtils. It reports to the view only on failure. onDestroy runs the base teardown and
 * then clears the four collaborator fields.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.mvp.contract.IndexContract;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;
import com.calsavan.zmdk.mvp.http.entity.VestCheckBean;
import com.calsavan.zmdk.utils.RxUtils;
import com.calsavan.zmdk.utils.SpUtils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首页presenter
 */
public class HomePresenter extends BasePresenter<IndexContract.Model, IndexContract.View> {
    /**
     * Every subscriber in this class is constructed with this handler, so it has to be set before
     * a request method runs; onDestroy sets it back to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public HomePresenter(IndexContract.Model model, IndexContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes no arguments; on success the whole index payload is handed to showIndexData in a
     * single call.
     */
    public void requestIndexData() {
        mModel.getIndexData()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexDataBean>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseResponse<IndexDataBean> value) {
                        // Only values that actually arrive reach onNext; errors in the stream are
                        // handled by ErrorHandleSubscriber using mErrorHandler instead.
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<IndexDataBean> response) {
                        // A response can arrive and still report failure; in that case the
                        // server's msg is shown and the data is not used.
                        if (response.isSuccess()) {
                            mRootView.showIndexData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * pageNo and pageSize go to getArticleList unchanged; this method does no paging arithmetic.
     */
    public void requestMessageList(boolean pullToRefresh, int articleType, int pageNo, int pageSize) {
        mModel.getArticleList(articleType, pageNo, pageSize).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MsgBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MsgBean>> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<List<MsgBean>> response) {
                        if (response.isSuccess()) {
                            // pullToRefresh never reaches the model; it is handed back to the view
                            // with the returned article list.
                            mRootView.showArticleList(pullToRefresh, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void requestVestCheck() {
        mModel.getVestCheck().compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VestCheckBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VestCheckBean> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<VestCheckBean> response) {
                        if (response.isSuccess()) {
                            // Comparing with "true".equals maps a null getFine to false instead of
                            // throwing, and the check is case-sensitive, so "True" also stores
                            // false.
                            if ("true".equals(response.getData().getFine())) {
                                SpUtils.put(BaseApp.getAppContext(), "IS_VEST", true);
                            } else {
                                SpUtils.put(BaseApp.getAppContext(), "IS_VEST", false);
                            }
                        } else {
                            // A failed check writes nothing, so any IS_VEST value stored earlier
                            // stays as it was.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void requestProductDetail(int productId) {
        mModel.getProductDetail(productId).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductDetailBean> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<ProductDetailBean> response) {

                    }
                });
    }

    /**
     * Only productId reaches the server; registerUrl and callbackFlag are handed back to the view
     * along with the result.
     */
    public void applyLoan(int productId, String registerUrl, int callbackFlag) {
        // The server answers with a String result, and on success that result goes to
        // openApplyPage.
        mModel.applyLoan(productId).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> o) {
                        handleResponse(o);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.openApplyPage(response.getData(), registerUrl, callbackFlag);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * BasePresenter's teardown runs first, and only then are the collaborators dropped; no request
     * method should be called after this because each one builds its subscriber from
     * mErrorHandler.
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
