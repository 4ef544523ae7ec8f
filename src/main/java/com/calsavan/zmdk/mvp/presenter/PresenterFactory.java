package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * What the presenter factories share: the providers of a presenter's model and view, and of the
 * error handler, application, image loader and app manager that every presenter holds. Each
 * factory builds its own presenter from them in get().
 */
abstract class PresenterFactory<P, M, V> implements Factory<P> {
  /**
   * Package-private and final so each factory subclass in this package reads them in get(); they
   * are set once, in the constructor.
   */
  final Provider<M> modelProvider;

  final Provider<V> viewProvider;

  final Provider<RxErrorHandler> errorHandlerProvider;

  final Provider<Application> applicationProvider;

  final Provider<ImageLoader> imageLoaderProvider;

  final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until a subclass's get() asks for it.
   */
  PresenterFactory(
      Provider<M> modelProvider,
      Provider<V> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }
}
