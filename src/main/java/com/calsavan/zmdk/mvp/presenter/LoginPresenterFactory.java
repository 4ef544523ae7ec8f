/*
 * Dagger Factory for LoginPresenter. Each get() makes a new presenter and asks each of the six
 * providers once, and keeping one instance is up to whatever wraps the factory. The providers are
 * stored by the PresenterFactory base, and create is the only entry because the constructor is
 * private.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calsavan.zmdk.mvp.contract.LoginContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginPresenter from the model and view, then sets its error handler, application, image loader
 * and app manager, which the component's providers supply.
 */
public final class LoginPresenterFactory extends PresenterFactory<LoginPresenter, LoginContract.Model, LoginContract.View> {
  private LoginPresenterFactory(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    super(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public LoginPresenter get() {
    // Model and view are constructor arguments. The other four are set as fields afterwards, so
    // the constructor cannot rely on them.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // There are no null checks: whatever a provider returns is stored as it is.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Only stores the providers; nothing is asked of them until get() runs.
   */
  public static LoginPresenterFactory create(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
