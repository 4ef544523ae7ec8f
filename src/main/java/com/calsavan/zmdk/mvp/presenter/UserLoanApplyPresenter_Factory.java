/*
 * Creates loan-application presenters in two steps: the constructor takes only the model and view,
 * and get then fills the four package-visible fields from their providers. All six providers are
 * passed to the base PresenterFactory, whose fields get reads. The constructor is private, so
 * create is the only way to obtain a factory. Each call to get builds a new presenter and reads
 * each provider once.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calsavan.zmdk.mvp.contract.LoanApplyContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserLoanApplyPresenter from the model and view, then sets its error handler, application, image loader
 * and app manager, which the component's providers supply.
 */
public final class UserLoanApplyPresenter_Factory extends PresenterFactory<UserLoanApplyPresenter, LoanApplyContract.Model, LoanApplyContract.View> {
  /**
   * Private, so callers must go through create.
   */
  private UserLoanApplyPresenter_Factory(
      Provider<LoanApplyContract.Model> modelProvider,
      Provider<LoanApplyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    super(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public UserLoanApplyPresenter get() {
    // Model and view are read first because the presenter's constructor needs them; the other
    // fields can only be set once the instance exists.
    UserLoanApplyPresenter instance = new UserLoanApplyPresenter(modelProvider.get(), viewProvider.get());
    // Direct assignment works only because the presenter's fields have package access and both
    // classes are in the same package.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static UserLoanApplyPresenter_Factory create(
      Provider<LoanApplyContract.Model> modelProvider,
      Provider<LoanApplyContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserLoanApplyPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
