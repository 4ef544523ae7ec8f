/*
 * Supplies LoginActivity, LoginQuickActivity, RegisterActivity, ForgetPasswordActivity and
 * SettingActivity with one shared LoginPresenter. The Builder requires a LoginModule and an
 * AppComponent. initialize builds the contract model from the module and the repository manager,
 * the view from the module alone, and the presenter from those plus four AppComponent services.
 * There is no Gson provider and no adapter, so every inject method does the same single step.
 */
package com.calsavan.zmdk.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All five inject methods read the same presenterProvider, so every activity injected by one
 * component gets the same presenter.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Built by the module from the repository manager alone, then cached.
   */
  private  Provider<LoginContract.Model> loginModelProvider;

  private  Provider<LoginContract.View> loginViewProvider;

  private  ErrorHandlerProvider errorHandlerProvider;

  private  ApplicationProvider applicationProvider;

  private  ImageLoaderProvider imageLoaderProvider;

  private  AppManagerProvider appManagerProvider;

  private  Provider<LoginPresenter> presenterProvider;

  private  RepositoryManagerProvider repositoryManagerProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Silences the unchecked warnings from passing the raw wrapper providers into typed factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the model factory on the next line takes this provider; reversing the
    // two would hand that factory a null field.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appModule);
        
    this.loginModelProvider = DoubleCheck.provider(LoginProvideModelFactory.create(builder.loginModule, repositoryManagerProvider));
    
    this.loginViewProvider = DoubleCheck.provider(LoginProvideViewFactory.create(builder.loginModule));
    
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appModule);
        
    this.applicationProvider = new ApplicationProvider(builder.appModule);
        
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appModule);
        
    this.appManagerProvider = new AppManagerProvider(builder.appModule);
        
    // Only wires providers; the presenter is constructed on the first inject call and reused
    // afterwards.
    this.presenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(loginModelProvider, loginViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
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
   * Each private inject helper here only sets mPresenter through BaseActivity_MembersInjector; the
   * returned instance is ignored by the public inject method.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private LoginQuickActivity injectLoginQuickActivity(LoginQuickActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null; build throws IllegalStateException for an unset
   * input, checking the LoginModule before the AppComponent.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appModule;

    private Builder() {}

    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * The field is named appModule but holds the AppComponent that all the wrapper providers read.
     */
    public Builder appComponent(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Each get() calls AppComponent.repositoryManager() again and throws NullPointerException if it
   * returns null; the four classes below apply the same pattern to the other services.
   */
  private static class RepositoryManagerProvider implements Provider {
    private final AppComponent appModule;

    RepositoryManagerProvider(AppComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appModule.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider {
    private final AppComponent appModule;

    ApplicationProvider(AppComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appModule.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider {
    private final AppComponent appModule;

    ErrorHandlerProvider(AppComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appModule.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appModule;

    ImageLoaderProvider(AppComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appModule.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider {
    private final AppComponent appModule;

    AppManagerProvider(AppComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appModule.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
