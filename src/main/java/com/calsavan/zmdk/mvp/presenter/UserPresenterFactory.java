/*
 * Builds a UserPresenter the same way on each call to get. The model and view go to the
 * constructor, and the four shared dependencies come from the providers held by PresenterFactory.
 * The user list and adapter come from the two providers held here. The presenter changes that list
 * in place and notifies that adapter, so both providers must yield the objects the screen actually
 * shows. create is the only public way in, since the constructor is private.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calsavan.zmdk.mvp.contract.PermissionContract;
import com.calsavan.zmdk.mvp.http.entity.User;

import java.util.List;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserPresenter from the model and view, then sets its error handler, application, image
 * loader and app manager, and hands it the list and adapter the screen shows, which the component's
 * providers supply.
 */
public final class UserPresenterFactory
    extends PresenterFactory<UserPresenter, PermissionContract.Model, PermissionContract.View> {
  /**
   * Supplies the list the presenter fills and clears in place.
   */
  private final Provider<List<User>> usersProvider;

  /**
   * Supplies the adapter the presenter notifies after each page.
   */
  private final Provider<RecyclerView.Adapter> adapterProvider;

  private UserPresenterFactory(
      Provider<PermissionContract.Model> modelProvider,
      Provider<PermissionContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    // The six shared providers go to the base class first, since super must be the first statement
    // in a Java constructor; the two list-specific ones are stored afterwards.
    super(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
    this.usersProvider = usersProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UserPresenter get() {
    UserPresenter instance = new UserPresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    // Set after the shared dependencies; the presenter reads neither until requestUsers leads to a
    // model call.
    instance.mUsers = usersProvider.get();
    instance.mAdapter = adapterProvider.get();
    return instance;
  }

  public static UserPresenterFactory create(
      Provider<PermissionContract.Model> modelProvider,
      Provider<PermissionContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<User>> usersProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new UserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider, usersProvider, adapterProvider);
  }
}
