package com.calsavan.zmdk.component;

import android.app.Application;

import com.calsavan.zmdk.di.module.FindNewsAdapterFactory;
import com.calsavan.zmdk.di.module.LoanProductListAdapterFactory2;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoanProjectsComponent implements LoanProjectsComponent2 {
  private  javax.a.a_2<LoanProjectsModel> loanProjectsModelProvider;

  private  javax.a.a_2<ProductListContract.Model> productListModelProvider;

  private  javax.a.a_2<ProductListContract.View2> productListViewProvider;

  private  ErrorHandlerProvider errorHandlerProvider;

  private  ApplicationProvider applicationProvider;

  private  ImageLoaderProvider imageLoaderProvider;

  private  IntegrationManagerProvider integrationManagerProvider;

  private  javax.a.a_2<LoanProjectsPresenter> presenterProvider;

  private  javax.a.a_2<LoanProductListAllAdapter> loanProductListAllAdapterProvider;

  private  javax.a.a_2<FindNewsAdapter> findNewsAdapterProvider;

  private  GsonProvider gsonProvider;

  private  AppManagerProvider appManagerProvider;

  private  javax.a.a_2<LoanProductListAdapter> loanProductListAdapterProvider;

  private LoanProjectsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The app-level providers are created first because the model factory below takes all three.
    this.appManagerProvider = new AppManagerProvider(builder.appModule);
        
    this.gsonProvider = new GsonProvider(builder.appModule);
        
    this.applicationProvider = new ApplicationProvider(builder.appModule);
        
    // The module supplies this model to the presenter as ProductListContract.Model.
    this.loanProjectsModelProvider = a.a.a_2.a(LoanProjectsModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    
    this.productListModelProvider = a.a.a_2.a(LoanProjectsProvideModelFactory.create(builder.loanProjectsModule, loanProjectsModelProvider));
    
    this.productListViewProvider = a.a.a_2.a(LoanProjectsViewFactory.create(builder.loanProjectsModule));
    
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appModule);
        
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appModule);
        
    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appModule);
        
    // The presenter needs the model and view providers, which are assigned just above.
    this.presenterProvider = a.a.a_2.a(LoanProjectsPresenterFactory.create(productListModelProvider, productListViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider));
    
    // These adapter providers depend only on the module, so they can be built in any order.
    this.loanProductListAllAdapterProvider = a.a.a_2.a(LoanProductListAllAdapterFactory.create(builder.loanProjectsModule));
    
    this.findNewsAdapterProvider = a.a.a_2.a(FindNewsAdapterFactory.create(builder.loanProjectsModule));
    
    this.loanProductListAdapterProvider = a.a.a_2.a(LoanProductListAdapterFactory2.create(builder.loanProjectsModule));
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
   * Fragments get the presenter through the c helper, then their own adapter.
   */
  private LoanProjectsFragment injectLoanProjectsFragment(LoanProjectsFragment instance) {
    com.jess.arms.base.c.a(instance, presenterProvider.b());
    LoanProjectsFragmentFieldSetter.setAdapter(instance, loanProductListAllAdapterProvider.b());
    return instance;
  }

  /**
   * This screen gets the find-news adapter, not the all-products adapter used by
   * LoanProjectsFragment.
   */
  private LoanProjectsFragmentVest injectLoanProjectsFragmentVest(LoanProjectsFragmentVest instance) {
    com.jess.arms.base.c.a(instance, presenterProvider.b());
    LoanProjectsFragmentVestFieldSetter.setAdapter(instance, findNewsAdapterProvider.b());
    return instance;
  }

  /**
   * The activity uses the b_2 helper for the presenter. Its adapter comes from
   * LoanProductListAdapterFactory2, not the factory used by HomeComponent.
   */
  private HomeRecommendProductTypeActivity injectHomeRecommendProductTypeActivity(HomeRecommendProductTypeActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.b());
    HomeRecommendProductTypeActivityFieldSetter.setAdapter(instance, loanProductListAdapterProvider.b());
    return instance;
  }

  public static final class Builder {
    private LoanProjectsModule loanProjectsModule;

    private com.jess.arms.a.a.a_2 appModule;

    private Builder() {}

    /**
     * Both the module and appModule are required. A missing one throws IllegalStateException
     * before any construction happens.
     */
    public LoanProjectsComponent2 build() {
      if (loanProjectsModule == null) {
        throw new IllegalStateException(LoanProjectsModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new LoanProjectsComponent(this);
    }

    public Builder loanProjectsModule(LoanProjectsModule loanProjectsModule) {
      this.loanProjectsModule = a.a.d.a(loanProjectsModule);
      return this;
    }

    public Builder appModule(com.jess.arms.a.a.a_2 appModule) {
      this.appModule = a.a.d.a(appModule);
      return this;
    }
  }

  /**
   * Reads from appModule on every call and keeps no value of its own.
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

  private static class GsonProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appModule;

    GsonProvider(com.jess.arms.a.a.a_2 appModule) {
      this.appModule = appModule;
    }

    @Override
    public com.google.gson.e b() {
      return a.a.d.a(appModule.g(), "Cannot return null from a non-@Nullable component method");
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
