package com.calsavan.zmdk.component;

import android.app.Application;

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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeComponent implements HomeComponent2 {
  private  javax.a.a_2<HomeModel> homeModelProvider;

  private  javax.a.a_2<IndexContract.Model> indexModelProvider;

  private  javax.a.a_2<IndexContract.View2> indexViewProvider;

  private  ErrorHandlerProvider errorHandlerProvider;

  private  ApplicationProvider applicationProvider;

  private  ImageLoaderProvider imageLoaderProvider;

  private  IntegrationManagerProvider integrationManagerProvider;

  private  javax.a.a_2<HomePresenter> presenterProvider;

  private  javax.a.a_2<LoanProductListAdapter> loanProductListAdapterProvider;

  private  javax.a.a_2<TodayRecommendProductAdapter> todayRecommendProductAdapterProvider;

  private  javax.a.a_2<HomeLoanTypeProductAdapter> homeLoanTypeProductAdapterProvider;

  private  javax.a.a_2<HomeSpecialProductAdapter> homeSpecialProductAdapterProvider;

  private  GsonProvider gsonProvider;

  private  AppManagerProvider appManagerProvider;

  private  javax.a.a_2<AccountRecordAdapter> accountRecordAdapterProvider;

  private  javax.a.a_2<MsgCenterAdapter> msgCenterAdapterProvider;

  /**
   * Every provider field is assigned once, here, before any inject call can read it.
   */
  private HomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is assigned before any factory that takes it as an argument. The
   * three app-level providers come first because the model factory needs all three. The model and
   * view providers must exist before the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        
    this.gsonProvider = new GsonProvider(builder.appComponent);
        
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
        
    // The model is built from the app manager, Gson and Application providers; the module then
    // supplies it to the presenter as IndexContract.Model.
    this.homeModelProvider = a.a.a_2.a(HomeModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    
    this.indexModelProvider = a.a.a_2.a(HomeProvideModelFactory.create(builder.homeAdapterModule, homeModelProvider));
    
    this.indexViewProvider = a.a.a_2.a(CommonProvideViewFactory.create(builder.homeAdapterModule));
    
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        
    this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);
        
    // One presenter provider serves all four injected screens below.
    this.presenterProvider = a.a.a_2.a(HomePresenterFactory.create(indexModelProvider, indexViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, integrationManagerProvider));
    
    // The adapter providers depend only on the module, so their order among themselves does not
    // matter.
    this.loanProductListAdapterProvider = a.a.a_2.a(LoanProductListAdapterFactory.create(builder.homeAdapterModule));
    
    this.todayRecommendProductAdapterProvider = a.a.a_2.a(TodayRecommendAdapterFactory.create(builder.homeAdapterModule));
    
    this.homeLoanTypeProductAdapterProvider = a.a.a_2.a(HomeLoanTypeAdapterFactory.create(builder.homeAdapterModule));
    
    this.homeSpecialProductAdapterProvider = a.a.a_2.a(HomeSpecialAdapterFactory.create(builder.homeAdapterModule));
    
    this.accountRecordAdapterProvider = a.a.a_2.a(AccountRecordAdapterFactory.create(builder.homeAdapterModule));
    
    this.msgCenterAdapterProvider = a.a.a_2.a(MsgCenterAdapterFactory.create(builder.homeAdapterModule));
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
   * The presenter is injected first. The four setAdapter calls each pass a different adapter type,
   * so Java picks a separate overload for each.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    com.jess.arms.base.c.a(instance, presenterProvider.b());
    HomeFragmentFieldSetter.setAdapter(instance, loanProductListAdapterProvider.b());
    HomeFragmentFieldSetter.setAdapter(instance, todayRecommendProductAdapterProvider.b());
    HomeFragmentFieldSetter.setAdapter(instance, homeLoanTypeProductAdapterProvider.b());
    HomeFragmentFieldSetter.setAdapter(instance, homeSpecialProductAdapterProvider.b());
    return instance;
  }

  /**
   * The presenter goes through the same fragment-side helper as HomeFragment, but this screen
   * receives only the account record adapter.
   */
  private HomeFragmentVest injectHomeFragmentVest(HomeFragmentVest instance) {
    com.jess.arms.base.c.a(instance, presenterProvider.b());
    HomeFragmentVestFieldSetter.setAdapter(instance, accountRecordAdapterProvider.b());
    return instance;
  }

  /**
   * Activities use the b_2 helper rather than c, which the fragments use.
   */
  private MsgCenterActivity injectMsgCenterActivity(MsgCenterActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.b());
    MsgCenterActivityFieldSetter.setAdapter(instance, msgCenterAdapterProvider.b());
    return instance;
  }

  /**
   * StartActivity receives only the presenter and no adapter.
   */
  private StartActivity injectStartActivity(StartActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.b());
    return instance;
  }

  public static final class Builder {
    private HomeAdapterModule homeAdapterModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both the module and the app component are required. A missing one fails here with
     * IllegalStateException, not later during injection.
     */
    public HomeComponent2 build() {
      if (homeAdapterModule == null) {
        throw new IllegalStateException(HomeAdapterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new HomeComponent(this);
    }

    public Builder homeAdapterModule(HomeAdapterModule homeAdapterModule) {
      this.homeAdapterModule = a.a.d.a(homeAdapterModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = a.a.d.a(appComponent);
      return this;
    }
  }

  /**
   * Each call reads from the app component rather than keeping a value. This class and the ones
   * below differ only in which component method they call and their return type.
   */
  private static class AppManagerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.i b() {
      return a.a.d.a(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application b() {
      return a.a.d.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler b() {
      return a.a.d.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e b() {
      return a.a.d.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.c b() {
      return a.a.d.a(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationManagerProvider implements javax.a.a_2 {
    private final com.jess.arms.a.a.a_2 appComponent;

    IntegrationManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.d b() {
      return a.a.d.a(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
