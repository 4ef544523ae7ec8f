/*
 * Dagger Factory for MinePresenter. DaggerMineComponent wraps it in DoubleCheck, so one component
 * yields one presenter, although get() makes a new one on each call. The six providers are kept by
 * the PresenterFactory base, and the private constructor leaves create as the only way in.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calsavan.zmdk.mvp.contract.UserContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MinePresenter from the model and view, then sets its error handler, application, image loader
 * and app manager, which the component's providers supply.
 */
public final class MinePresenterFactory extends PresenterFactory<MinePresenter, UserContract.Model, UserContract.View> {
  private MinePresenterFactory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    super(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MinePresenter get() {
    // The presenter's four package-private fields are set after construction, so they are null
    // while its constructor runs.
    MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * In DaggerMineComponent the last four providers are method references on the AppComponent.
   */
  public static MinePresenterFactory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
