/*
 * Builds the graph behind UserActivity from a UserModule and an AppComponent. initialize makes one
 * DoubleCheck provider per object, and a single user list feeds both the adapter and the
 * presenter, so both hold the same List instance. inject then gives the activity its presenter,
 * permissions helper, layout manager and adapter. Each of these is created on its first request
 * and reused afterwards.
 */
package com.calsavan.zmdk.component;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calsavan.zmdk.di.module.UserAdapterFactory;
import com.calsavan.zmdk.di.module.UserLayoutManagerFactory;
import com.calsavan.zmdk.di.module.UserListFactory;
import com.calsavan.zmdk.di.module.UserModule;
import com.calsavan.zmdk.di.module.UserRxPermissionsFactory;
import com.calsavan.zmdk.di.module.UserViewFactory;
import com.calsavan.zmdk.mvp.contract.PermissionContract;
import com.calsavan.zmdk.mvp.http.entity.User;
import com.calsavan.zmdk.mvp.model.UserModel;
import com.calsavan.zmdk.mvp.presenter.UserPresenter;
import com.calsavan.zmdk.mvp.presenter.UserPresenterFactory;
import com.calsavan.zmdk.mvp.ui.activity.UserActivity;
import com.calsavan.zmdk.mvp.ui.activity.UserActivityFieldSetter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires UserActivity: its model, view, presenter, permissions, layout manager, and the one user
 * list that both the adapter and the presenter hold.
 */
public final class DaggerUserComponent implements UserComponent {
  private Provider<UserPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Also passed to the presenter factory, so the adapter that the activity receives and any
   * adapter the presenter asks for are the same object.
   */
  private Provider<RecyclerView.Adapter> adapterProvider;

  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent app = builder.appComponent;
    // Two classes share the name UserModelFactory, so both are written out in full. This one
    // builds the UserModel from the repository manager alone, and the next one maps it to the
    // contract model through the module.
    Provider<UserModel> userModelProvider = DoubleCheck.provider(
        com.calsavan.zmdk.mvp.model.UserModelFactory.create(app::repositoryManager));
    Provider<PermissionContract.Model> modelProvider = DoubleCheck.provider(
        com.calsavan.zmdk.di.module.UserModelFactory.create(builder.userModule, userModelProvider));
    Provider<PermissionContract.View> viewProvider =
        DoubleCheck.provider(UserViewFactory.create(builder.userModule));
    // The DoubleCheck wrapper makes every get of this list return one instance, which both the
    // adapter factory and the presenter factory receive.
    Provider<List<User>> userListProvider = DoubleCheck.provider(UserListFactory.create(builder.userModule));
    this.adapterProvider = DoubleCheck.provider(UserAdapterFactory.create(builder.userModule, userListProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(UserRxPermissionsFactory.create(builder.userModule));
    this.layoutManagerProvider = DoubleCheck.provider(UserLayoutManagerFactory.create(builder.userModule));
    this.presenterProvider = DoubleCheck.provider(UserPresenterFactory.create(modelProvider, viewProvider,
        app::rxErrorHandler, app::application, app::imageLoader, app::appManager, userListProvider,
        adapterProvider));
  }

  @Override
  public void inject(UserActivity activity) {
    // The presenter is fetched first. Whenever its factory asks adapterProvider for an adapter, it
    // gets the cached one that setAdapter below hands to the activity.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    UserActivityFieldSetter.setRxPermissions(activity, rxPermissionsProvider.get());
    UserActivityFieldSetter.setLayoutManager(activity, layoutManagerProvider.get());
    UserActivityFieldSetter.setAdapter(activity, adapterProvider.get());
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Either missing part throws IllegalStateException, and no provider is built in that case.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
