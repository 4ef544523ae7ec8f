/*
 * Presents the main screen but makes no requests. It passes the EmptyContract model and view to
 * BasePresenter, and onDestroy runs the base teardown before nulling its four collaborator fields,
 * which this class never reads.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calsavan.zmdk.mvp.contract.EmptyContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MainPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * 主页
     * @param model
     * @param rootView
     */
    public MainPresenter(EmptyContract.Model model, EmptyContract.View rootView) {
        super(model, rootView);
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
