/*
 * Builds the graph behind ProductDetailsActivity from a ProductDetailsModule and an AppComponent.
 * initialize chains the model, view and presenter providers, and adds a separate adapter provider
 * that needs only the module. All of them are DoubleCheck providers, so each object is made on the
 * first inject and reused after that; inject sets the presenter first and then the adapter.
 */
package com.calsavan.zmdk.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calsavan.zmdk.di.module.ProductDetailsContractViewFactory;
import com.calsavan.zmdk.di.module.ProductDetailsModule;
import com.calsavan.zmdk.di.module.ProductDetailsProvideAdapterFactory;
import com.calsavan.zmdk.di.module.ProductDetailsProvideModelFactory;
import com.calsavan.zmdk.mvp.contract.ProductDetailContract;
import com.calsavan.zmdk.mvp.model.ProductDetailsModel;
import com.calsavan.zmdk.mvp.model.ProductDetailsModelFactory;
import com.calsavan.zmdk.mvp.presenter.ProductDetailsPresenter;
import com.calsavan.zmdk.mvp.presenter.ProductDetailsPresenterFactory;
import com.calsavan.zmdk.mvp.ui.activity.ProductDetailsActivity;
import com.calsavan.zmdk.mvp.ui.activity.ProductDetailsActivityFieldSetter;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires ProductDetailsActivity: its model, view, presenter and the adapter of related products
 * are each created once per component.
 */
public final class DaggerProductDetailsComponent implements ProductDetailsComponent {
  private Provider<ProductDetailsPresenter> presenterProvider;

  /**
   * Kept beside the presenter provider because inject hands the adapter to the activity directly;
   * it depends on neither the model nor the view.
   */
  private Provider<LoanProductListAdapter> adapterProvider;

  private DaggerProductDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The builder is read only here. The component keeps providers, not the builder, so setting
    // the builder again after build does not reach this component.
    AppComponent app = builder.appComponent;
    Provider<ProductDetailsModel> productDetailsModelProvider = DoubleCheck.provider(
        ProductDetailsModelFactory.create(app::repositoryManager, app::gson, app::application));
    Provider<ProductDetailContract.Model> modelProvider = DoubleCheck.provider(
        ProductDetailsProvideModelFactory.create(builder.productDetailsModule, productDetailsModelProvider));
    Provider<ProductDetailContract.View> viewProvider =
        DoubleCheck.provider(ProductDetailsContractViewFactory.create(builder.productDetailsModule));
    // The presenter takes the cached model and view, plus four objects that are fetched from the
    // AppComponent through method references on each request.
    this.presenterProvider = DoubleCheck.provider(ProductDetailsPresenterFactory.create(modelProvider,
        viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    this.adapterProvider =
        DoubleCheck.provider(ProductDetailsProvideAdapterFactory.create(builder.productDetailsModule));
  }

  @Override
  public void inject(ProductDetailsActivity activity) {
    // These are two separate gets, because the presenter and the adapter are independent objects.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    ProductDetailsActivityFieldSetter.setAdapter(activity, adapterProvider.get());
  }

  public static final class Builder {
    private ProductDetailsModule productDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing part throws IllegalStateException naming its class.
     */
    public ProductDetailsComponent build() {
      if (productDetailsModule == null) {
        throw new IllegalStateException(ProductDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductDetailsComponent(this);
    }

    /**
     * A null module is rejected here by the null check, before build would report an unset one.
     */
    public Builder productDetailsModule(ProductDetailsModule productDetailsModule) {
      this.productDetailsModule = Preconditions.checkNotNull(productDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
