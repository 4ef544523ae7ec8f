/*
 * A Dagger Factory whose get() makes a fresh HomePresenter on every call, so any caching depends
 * on how a component wraps it. The six providers sit in the shared PresenterFactory base. The
 * constructor is private, which leaves create as the only way to get a factory.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calsavan.zmdk.mvp.contract.IndexContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a HomePresenter from the model and view, then sets its error handler, application, image loader
 * and app manager, which the component's providers supply.
 */
public final class HomePresenterFactory extends PresenterFactory<HomePresenter, IndexContract.Model, IndexContract.View> {
  private HomePresenterFactory(
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    super(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public HomePresenter get() {
    // Only the model and view go through the constructor. The four fields below are set
    // afterwards, so they are still null while HomePresenter's constructor runs.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked again on every get, and nothing here checks for null.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static HomePresenterFactory create(
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
