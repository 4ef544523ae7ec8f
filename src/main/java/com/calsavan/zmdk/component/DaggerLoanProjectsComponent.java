/*
 * Wires the loan product list screens: LoanProjectsFragment, LoanProjectsFragmentVest and
 * HomeRecommendProductTypeActivity. The Builder takes a LoanProjectsModule and an AppComponent,
 * build checks both are present, and initialize then creates all providers before anything is
 * injected. AppComponent services are fetched through small wrapper providers that call the
 * component on every get(). The LoanProjectsModel, the contract model and view, the presenter and
 * the three adapters are each cached with DoubleCheck for the life of the component. Each inject
 * method sets the one shared presenter and then one adapter specific to its target.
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
import com.calsavan.zmdk.di.module.FindNewsAdapterFactory;
import com.calsavan.zmdk.di.module.LoanProjectsLoanProductListAdapterFactory;
import com.calsavan.zmdk.di.module.LoanProductListAllAdapterFactory;
import com.calsavan.zmdk.di.module.LoanProjectsModule;
import com.calsavan.zmdk.di.module.LoanProjectsProvideModelFactory;
import com.calsavan.zmdk.di.module.LoanProjectsViewFactory;
import com.calsavan.zmdk.mvp.contract.ProductListContract;
import com.calsavan.zmdk.mvp.model.LoanProjectsModel;
import com.calsavan.zmdk.mvp.model.LoanProjectsModelFactory;
import com.calsavan.zmdk.mvp.presenter.LoanProjectsPresenter;
import com.calsavan.zmdk.mvp.presenter.LoanProjectsPresenterFactory;
import com.calsavan.zmdk.mvp.ui.activity.HomeRecommendProductTypeActivity;
import com.calsavan.zmdk.mvp.ui.activity.HomeRecommendProductTypeActivityFieldSetter;
import com.calsavan.zmdk.mvp.ui.adapter.FindNewsAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAllAdapter;
import com.calsavan.zmdk.mvp.ui.fragment.LoanProjectsFragment;
import com.calsavan.zmdk.mvp.ui.fragment.LoanProjectsFragmentFieldSetter;
import com.calsavan.zmdk.mvp.ui.fragment.LoanProjectsFragmentVest;
import com.calsavan.zmdk.mvp.ui.fragment.LoanProjectsFragmentVestFieldSetter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned exactly once, inside initialize, which runs from the private
 * constructor.
 */
public final class DaggerLoanProjectsComponent implements LoanProjectsComponent {
  private  Provider<LoanProjectsModel> loanProjectsModelProvider;

  /**
   * The contract model the presenter receives, produced by the module from the cached
   * LoanProjectsModel.
   */
  private  Provider<ProductListContract.Model> productListModelProvider;

  private  Provider<ProductListContract.View> productListViewProvider;

  private  ErrorHandlerProvider errorHandlerProvider;

  private  ApplicationProvider applicationProvider;

  private  ImageLoaderProvider imageLoaderProvider;

  private  AppManagerProvider appManagerProvider;

  /**
   * Shared by all three inject methods, so the two fragments and the activity injected by one
   * component get the same LoanProjectsPresenter.
   */
  private  Provider<LoanProjectsPresenter> presenterProvider;

  private  Provider<LoanProductListAllAdapter> loanProductListAllAdapterProvider;

  private  Provider<FindNewsAdapter> findNewsAdapterProvider;

  private  GsonProvider gsonProvider;

  private  RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Only the HomeRecommendProductTypeActivity injection reads this provider.
   */
  private  Provider<LoanProductListAdapter> loanProductListAdapterProvider;

  private DaggerLoanProjectsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Covers the raw-typed wrapper providers passed into typed factory methods.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: the three providers the model factory needs are created first, and the model
    // and view before the presenter factory that takes them; a reference taken earlier would be a
    // null field.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appModule);
        
    this.gsonProvider = new GsonProvider(builder.appModule);
        
    this.applicationProvider = new ApplicationProvider(builder.appModule);
        
    // Cached, so the first get() runs the factory and later calls return the same
    // LoanProjectsModel.
    this.loanProjectsModelProvider = DoubleCheck.provider(LoanProjectsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    
    this.productListModelProvider = DoubleCheck.provider(LoanProjectsProvideModelFactory.create(builder.loanProjectsModule, loanProjectsModelProvider));
    
    this.productListViewProvider = DoubleCheck.provider(LoanProjectsViewFactory.create(builder.loanProjectsModule));
    
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appModule);
        
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appModule);
        
    this.appManagerProvider = new AppManagerProvider(builder.appModule);
        
    // Nothing is constructed yet; the presenter is created on the first presenterProvider.get()
    // from an inject method and reused afterwards.
    this.presenterProvider = DoubleCheck.provider(LoanProjectsPresenterFactory.create(productListModelProvider, productListViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    
    // Each adapter provider is cached separately, and each is read by exactly one inject method.
    this.loanProductListAllAdapterProvider = DoubleCheck.provider(LoanProductListAllAdapterFactory.create(builder.loanProjectsModule));
    
    this.findNewsAdapterProvider = DoubleCheck.provider(FindNewsAdapterFactory.create(builder.loanProjectsModule));
    
    this.loanProductListAdapterProvider = DoubleCheck.provider(LoanProjectsLoanProductListAdapterFactory.create(builder.loanProjectsModule));
  }

  @Override
  public void inject(LoanProjectsFragment loanProjectsFragment) {
    injectLoanProjectsFragment(loanProjectsFragment);
  }

  @Override
  public void inject(LoanProjectsFragmentVest loanProjectsFragmentVest) {
    injectLoanProjectsFragmentVest(loanProjectsFragmentVest);
  }

  @Override
  public void inject(HomeRecommendProductTypeActivity homeRecommendProductTypeActivity) {
    injectHomeRecommendProductTypeActivity(homeRecommendProductTypeActivity);
  }

  /**
   * Fragments get the presenter through the BaseFragment injector, then their own adapter.
   */
  private LoanProjectsFragment injectLoanProjectsFragment(LoanProjectsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    LoanProjectsFragmentFieldSetter.setAdapter(instance, loanProductListAllAdapterProvider.get());
    return instance;
  }

  /**
   * The Vest variant shares the presenter but takes the FindNewsAdapter instead of the list
   * adapter.
   */
  private LoanProjectsFragmentVest injectLoanProjectsFragmentVest(LoanProjectsFragmentVest instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    LoanProjectsFragmentVestFieldSetter.setAdapter(instance, findNewsAdapterProvider.get());
    return instance;
  }

  /**
   * The activity uses the BaseActivity injector for the presenter. Its adapter comes from
   * LoanProjectsLoanProductListAdapterFactory, not the factory used by HomeComponent.
   */
  private HomeRecommendProductTypeActivity injectHomeRecommendProductTypeActivity(HomeRecommendProductTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    HomeRecommendProductTypeActivityFieldSetter.setAdapter(instance, loanProductListAdapterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null; build throws IllegalStateException naming the
   * first missing input, the module before the AppComponent.
   */
  public static final class Builder {
    private LoanProjectsModule loanProjectsModule;

    /**
     * Holds the AppComponent passed to appComponent(...); every wrapper provider reads from it.
     */
    private AppComponent appModule;

    private Builder() {}

    public LoanProjectsComponent build() {
      if (loanProjectsModule == null) {
        throw new IllegalStateException(LoanProjectsModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoanProjectsComponent(this);
    }

    public Builder loanProjectsModule(LoanProjectsModule loanProjectsModule) {
      this.loanProjectsModule = Preconditions.checkNotNull(loanProjectsModule);
      return this;
    }

    public Builder appComponent(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get() and throws NullPointerException with the
   * given message if it returns null. The classes below do the same for the Application, error
   * handler, Gson, image loader and app manager.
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

  private static class GsonProvider implements Provider {
    private final AppComponent appModule;

    GsonProvider(AppComponent appModule) {
      this.appModule = appModule;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appModule.gson(), "Cannot return null from a non-@Nullable component method");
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
