/*
 * Dagger Factory for LoanProjectsPresenter, working against the ProductListContract model and
 * view. get() builds a new presenter on each call, so sharing one instance is left to whatever
 * wraps this factory. The providers are held by the PresenterFactory base, and the constructor is
 * private, so callers go through create.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calsavan.zmdk.mvp.contract.ProductListContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoanProjectsPresenter from the model and view, then sets its error handler, application, image loader
 * and app manager, which the component's providers supply.
 */
public final class LoanProjectsPresenterFactory extends PresenterFactory<LoanProjectsPresenter, ProductListContract.Model, ProductListContract.View> {
  private LoanProjectsPresenterFactory(
      Provider<ProductListContract.Model> modelProvider,
      Provider<ProductListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    super(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public LoanProjectsPresenter get() {
    // The presenter's constructor sees only the model and view. The handler, application, image
    // loader and app manager fields stay null until the assignments that follow.
    LoanProjectsPresenter instance = new LoanProjectsPresenter(modelProvider.get(), viewProvider.get());
    // The fields are written directly, so the presenter must keep them accessible from this
    // factory.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static LoanProjectsPresenterFactory create(
      Provider<ProductListContract.Model> modelProvider,
      Provider<ProductListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoanProjectsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
