package com.calsavan.zmdk.component;

import android.app.Application;

import com.calsavan.zmdk.di.module.LoginModule;
import com.calsavan.zmdk.di.module.LoginProvideModelFactory;
import com.calsavan.zmdk.di.module.LoginProvideViewFactory;
import com.calsavan.zmdk.mvp.contract.LoginContract;
import com.calsavan.zmdk.mvp.presenter.LoginPresenter;
import com.calsavan.zmdk.mvp.presenter.LoginPresenterFactory;
import com.calsavan.zmdk.mvp.ui.activity.ForgetPasswordActivity;
import com.calsavan.zmdk.mvp.ui.activity.LoginActivity;
import com.calsavan.zmdk.mvp.ui.activity.LoginQuickActivity;
import com.calsavan.zmdk.mvp.ui.activity.RegisterActivity;
import com.calsavan.zmdk.mvp.ui.activity.SettingActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginComponent implements LoginComponent2 {
  private  javax.a.a_2<LoginContract.Model> loginModelProvider;

  private  javax.a.a_2<LoginContract.View2> loginViewProvider;

  private  ErrorHandlerProvider errorHandlerProvider;

  private  ApplicationProvider applicationProvider;

  private  ImageLoaderProvider imageLoaderProvider;

  private  IntegrationManagerProvider integrationManagerProvider;

  private  javax.a.a_2<LoginPresenter> presenterProvider;

  private  AppManagerProvider appManagerProvider;

  private LoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Only the app manager is needed before the model. Unlike the other components, this model is
    // built by the login module from the app manager alone.
    this.appManagerProvider = new AppManagerProvider(builder.appModule);
        
    this.loginModelProvider = a.a.a_2.a(LoginProvideModelFactory.create(builder.loginModule, appManagerProvider));
    
    this.loginViewProvider = a.a.a_2.a(LoginProvideViewFactory.create(builder.loginModule));
    
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appModule);
        
    this.applicationProvider = new ApplicationProvider(builder.appModule);
        
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appModule);
        
    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appModule);
        
    // Runs last because it takes the model and view providers plus all four app-level providers
    // assigned above.
    this.presenterProvider = a.a.a_2.a(LoginPresenterFactory.create(loginModelProvider, loginViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider));
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(LoginQuickActivity loginQuickActivity) {
    injectLoginQuickActivity(loginQuickActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    injectForgetPasswordActivity(forgetPasswordActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  /**
   * All five login-related activities receive the same presenter provider and no adapters.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.b());
    return instance;
  }

  private LoginQuickActivity injectLoginQuickActivity(LoginQuickActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.b());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.b());
    return instance;
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.b());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.b());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private com.jess.arms.a.a.a_2 appModule;

    private Builder() {}

    /**
     * Both the module and appModule must be set, or an IllegalStateException is thrown here.
     */
    public LoginComponent2 build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new LoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = a.a.d.a(loginModule);
      return this;
    }

    public Builder appModule(com.jess.arms.a.a.a_2 appModule) {
      this.appModule = a.a.d.a(appModule);
      return this;
    }
  }

  /**
   * Each provider calls through to appModule on every request and keeps no value.
   */
  private static class AppManagerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appModule;

    AppManagerProvider(com.jess.arms.a.a.a_2 appModule) {
      this.appModule = appModule;
    }

    @Override
    public com.jess.arms.integration.i b() {
      return a.a.d.a(appModule.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appModule;

    ApplicationProvider(com.jess.arms.a.a.a_2 appModule) {
      this.appModule = appModule;
    }

    @Override
    public Application b() {
      return a.a.d.a(appModule.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appModule;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appModule) {
      this.appModule = appModule;
    }

    @Override
    public RxErrorHandler b() {
      return a.a.d.a(appModule.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appModule;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appModule) {
      this.appModule = appModule;
    }

    @Override
    public com.jess.arms.http.imageloader.c b() {
      return a.a.d.a(appModule.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationManagerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appModule;

    IntegrationManagerProvider(com.jess.arms.a.a.a_2 appModule) {
      this.appModule = appModule;
    }

    @Override
    public com.jess.arms.integration.d b() {
      return a.a.d.a(appModule.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
