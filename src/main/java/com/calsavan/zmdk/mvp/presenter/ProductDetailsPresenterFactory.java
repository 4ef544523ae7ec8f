/*
 * Dagger Factory for ProductDetailsPresenter. DaggerProductDetailsComponent wraps it in
 * DoubleCheck, so one component yields one presenter, though get() builds a new one on each call.
 * Its providers live in the PresenterFactory base, and the private constructor makes create the
 * only entry point.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calsavan.zmdk.mvp.contract.ProductDetailContract;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ProductDetailsPresenter from the model and view, then sets its error handler, application, image loader
 * and app manager, which the component's providers supply.
 */
public final class ProductDetailsPresenterFactory extends PresenterFactory<ProductDetailsPresenter, ProductDetailContract.Model, ProductDetailContract.View> {
  private ProductDetailsPresenterFactory(
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    super(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public ProductDetailsPresenter get() {
    // Only the model and view are constructor arguments. The four assignments below set
    // package-private fields that stay null until then, so the constructor cannot use them.
    ProductDetailsPresenter instance = new ProductDetailsPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is asked once per get, and null results are stored without checks.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * Stores the providers only; nothing is fetched from them until get() runs.
   */
  public static ProductDetailsPresenterFactory create(
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProductDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
