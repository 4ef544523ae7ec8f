/*
 * Dagger Factory for MainPresenter, typed to the EmptyContract model and view. Every get() creates
 * a new presenter, and reuse comes only from whatever wraps the factory. The providers live in the
 * PresenterFactory base, and the private constructor makes create the sole entry.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calsavan.zmdk.mvp.contract.EmptyContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MainPresenter from the model and view, then sets its error handler, application, image loader
 * and app manager, which the component's providers supply.
 */
public final class MainPresenterFactory extends PresenterFactory<MainPresenter, EmptyContract.Model, EmptyContract.View> {
  private MainPresenterFactory(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    super(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MainPresenter get() {
    // Constructed from the model and view alone. The four assignments after it fill fields that
    // are null until then, so the constructor must not touch them.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * The providers are only stored here, and no object is built until get() runs.
   */
  public static MainPresenterFactory create(
      Provider<EmptyContract.Model> modelProvider,
      Provider<EmptyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
