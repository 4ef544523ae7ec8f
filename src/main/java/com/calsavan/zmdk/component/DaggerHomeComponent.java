/*
 * Builds the object graph for the home screens and injects it into HomeFragment, HomeFragmentVest,
 * MsgCenterActivity and StartActivity. A Builder collects a HomeAdapterModule and an AppComponent,
 * and initialize then creates every provider once, in dependency order, and stores it in fields.
 * App-wide services such as the repository manager, Gson and the Application are fetched from the
 * AppComponent on each request. The model, view, presenter and every adapter are wrapped in
 * DoubleCheck, so each is created once per component instance. Each inject method hands its target
 * the shared presenter and, for all but StartActivity, one or more cached adapters.
 */
package com.calsavan.zmdk.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.calsavan.zmdk.di.module.AccountRecordAdapterFactory;
import com.calsavan.zmdk.di.module.CommonProvideViewFactory;
import com.calsavan.zmdk.di.module.HomeAdapterModule;
import com.calsavan.zmdk.di.module.HomeLoanTypeAdapterFactory;
import com.calsavan.zmdk.di.module.HomeProvideModelFactory;
import com.calsavan.zmdk.di.module.HomeSpecialAdapterFactory;
import com.calsavan.zmdk.di.module.LoanProductListAdapterFactory;
import com.calsavan.zmdk.di.module.MsgCenterAdapterFactory;
import com.calsavan.zmdk.di.module.TodayRecommendAdapterFactory;
import com.calsavan.zmdk.mvp.contract.IndexContract;
import com.calsavan.zmdk.mvp.model.HomeModel;
import com.calsavan.zmdk.mvp.model.HomeModelFactory;
import com.calsavan.zmdk.mvp.presenter.HomePresenter;
import com.calsavan.zmdk.mvp.presenter.HomePresenterFactory;
import com.calsavan.zmdk.mvp.ui.activity.MsgCenterActivity;
import com.calsavan.zmdk.mvp.ui.activity.MsgCenterActivityFieldSetter;
import com.calsavan.zmdk.mvp.ui.activity.StartActivity;
import com.calsavan.zmdk.mvp.ui.adapter.AccountRecordAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.HomeLoanTypeProductAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.HomeSpecialProductAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.MsgCenterAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.TodayRecommendProductAdapter;
import com.calsavan.zmdk.mvp.ui.fragment.HomeFragment;
import com.calsavan.zmdk.mvp.ui.fragment.HomeFragmentFieldSetter;
import com.calsavan.zmdk.mvp.ui.fragment.HomeFragmentVest;
import com.calsavan.zmdk.mvp.ui.fragment.HomeFragmentVestFieldSetter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned once, inside initialize, which runs from the private constructor, so the
 * component is fully wired as soon as build returns.
 */
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Cached HomeModel built from the repository manager, Gson and Application providers; only
   * indexModelProvider reads it.
   */
  private  Provider<HomeModel> homeModelProvider;

  /**
   * The contract model the presenter receives, produced by the module from the cached HomeModel.
   */
  private  Provider<IndexContract.Model> indexModelProvider;

  private  Provider<IndexContract.View> indexViewProvider;

  /**
   * The six AppComponent wrapper fields cache nothing: each get() on them asks the AppComponent
   * again.
   */
  private  ErrorHandlerProvider errorHandlerProvider;

  private  ApplicationProvider applicationProvider;

  private  ImageLoaderProvider imageLoaderProvider;

  private  AppManagerProvider appManagerProvider;

  /**
   * All four inject methods read this provider, so every screen injected by the same component
   * shares one HomePresenter instance.
   */
  private  Provider<HomePresenter> presenterProvider;

  private  Provider<LoanProductListAdapter> loanProductListAdapterProvider;

  private  Provider<TodayRecommendProductAdapter> todayRecommendProductAdapterProvider;

  private  Provider<HomeLoanTypeProductAdapter> homeLoanTypeProductAdapterProvider;

  private  Provider<HomeSpecialProductAdapter> homeSpecialProductAdapterProvider;

  private  GsonProvider gsonProvider;

  private  RepositoryManagerProvider repositoryManagerProvider;

  private  Provider<AccountRecordAdapter> accountRecordAdapterProvider;

  private  Provider<MsgCenterAdapter> msgCenterAdapterProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The nested provider classes implement the raw Provider type, so passing them to the typed
   * factory methods is an unchecked conversion; the annotation silences those warnings.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent-backed providers must be assigned before the factories that take them; a
    // factory created earlier would capture a still-null field instead of the provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        
    this.gsonProvider = new GsonProvider(builder.appComponent);
        
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
        
    // DoubleCheck memoizes: the first get() runs the factory and every later get() returns that
    // same HomeModel.
    this.homeModelProvider = DoubleCheck.provider(HomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    
    this.indexModelProvider = DoubleCheck.provider(HomeProvideModelFactory.create(builder.homeAdapterModule, homeModelProvider));
    
    // The view depends only on the module, not on the AppComponent.
    this.indexViewProvider = DoubleCheck.provider(CommonProvideViewFactory.create(builder.homeAdapterModule));
    
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        
    // Only the provider chain is built here; the presenter itself is created on the first
    // presenterProvider.get() from an inject method and reused afterwards.
    this.presenterProvider = DoubleCheck.provider(HomePresenterFactory.create(indexModelProvider, indexViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    
    // All six adapters come from the same module, but each has its own cached provider, so a
    // second get() returns the adapter created by the first.
    this.loanProductListAdapterProvider = DoubleCheck.provider(LoanProductListAdapterFactory.create(builder.homeAdapterModule));
    
    this.todayRecommendProductAdapterProvider = DoubleCheck.provider(TodayRecommendAdapterFactory.create(builder.homeAdapterModule));
    
    this.homeLoanTypeProductAdapterProvider = DoubleCheck.provider(HomeLoanTypeAdapterFactory.create(builder.homeAdapterModule));
    
    this.homeSpecialProductAdapterProvider = DoubleCheck.provider(HomeSpecialAdapterFactory.create(builder.homeAdapterModule));
    
    this.accountRecordAdapterProvider = DoubleCheck.provider(AccountRecordAdapterFactory.create(builder.homeAdapterModule));
    
    this.msgCenterAdapterProvider = DoubleCheck.provider(MsgCenterAdapterFactory.create(builder.homeAdapterModule));
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(HomeFragmentVest homeFragmentVest) {
    injectHomeFragmentVest(homeFragmentVest);
  }

  @Override
  public void inject(MsgCenterActivity msgCenterActivity) {
    injectMsgCenterActivity(msgCenterActivity);
  }

  @Override
  public void inject(StartActivity startActivity) {
    injectStartActivity(startActivity);
  }

  /**
   * Sets the presenter first, then passes four adapters of different types to
   * HomeFragmentFieldSetter.setAdapter. A second HomeFragment injected by the same component
   * receives the very same adapter instances as the first.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    HomeFragmentFieldSetter.setAdapter(instance, loanProductListAdapterProvider.get());
    HomeFragmentFieldSetter.setAdapter(instance, todayRecommendProductAdapterProvider.get());
    HomeFragmentFieldSetter.setAdapter(instance, homeLoanTypeProductAdapterProvider.get());
    HomeFragmentFieldSetter.setAdapter(instance, homeSpecialProductAdapterProvider.get());
    return instance;
  }

  /**
   * HomeFragmentVest shares the presenter with HomeFragment but receives only the
   * AccountRecordAdapter.
   */
  private HomeFragmentVest injectHomeFragmentVest(HomeFragmentVest instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    HomeFragmentVestFieldSetter.setAdapter(instance, accountRecordAdapterProvider.get());
    return instance;
  }

  /**
   * Activities use the BaseActivity injector rather than the BaseFragment one, which the
   * fragments use.
   */
  private MsgCenterActivity injectMsgCenterActivity(MsgCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The MsgCenterAdapter provider is read only here.
    MsgCenterActivityFieldSetter.setAdapter(instance, msgCenterAdapterProvider.get());
    return instance;
  }

  /**
   * StartActivity receives only the shared presenter; no adapter is set.
   */
  private StartActivity injectStartActivity(StartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter throws NullPointerException on null at once, and
   * build rejects any input that was never set.
   */
  public static final class Builder {
    private HomeAdapterModule homeAdapterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in this order, so with neither input set the IllegalStateException names
     * HomeAdapterModule.
     */
    public HomeComponent build() {
      if (homeAdapterModule == null) {
        throw new IllegalStateException(HomeAdapterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeAdapterModule(HomeAdapterModule homeAdapterModule) {
      this.homeAdapterModule = Preconditions.checkNotNull(homeAdapterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider: each get() calls it afresh and throws
   * NullPointerException with the given message if it returns null. The five classes below follow
   * the same pattern for the Application, error handler, Gson, image loader and app manager.
   */
  private static class RepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
