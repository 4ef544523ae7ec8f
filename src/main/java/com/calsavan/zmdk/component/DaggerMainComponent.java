/*
 * Builds a MainPresenter for MainActivity from a MainModule and an AppComponent. Only the
 * presenter provider is kept as a field; the model and view providers are locals that stay
 * reachable through it. AppComponent services are passed as method references rather than wrapper
 * classes.
 */
package com.calsavan.zmdk.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calsavan.zmdk.di.module.MainModule;
import com.calsavan.zmdk.di.module.MainProvideModelFactory;
import com.calsavan.zmdk.di.module.MainProvideViewFactory;
import com.calsavan.zmdk.mvp.contract.EmptyContract;
import com.calsavan.zmdk.mvp.model.MainModel;
import com.calsavan.zmdk.mvp.model.MainModelFactory;
import com.calsavan.zmdk.mvp.presenter.MainPresenter;
import com.calsavan.zmdk.mvp.presenter.MainPresenterFactory;
import com.calsavan.zmdk.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires MainActivity: its model, view and presenter are each created once per component.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<MainPresenter> presenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * build has already checked appComponent, so the method references below bind to a non-null
   * component. Each get() on them calls the AppComponent method directly, without the non-null
   * check that the wrapper classes in the other components make.
   */
  private void initialize(final Builder builder) {
    AppComponent app = builder.appComponent;
    Provider<MainModel> mainModelProvider =
        DoubleCheck.provider(MainModelFactory.create(app::repositoryManager, app::gson, app::application));
    Provider<EmptyContract.Model> modelProvider =
        DoubleCheck.provider(MainProvideModelFactory.create(builder.mainModule, mainModelProvider));
    Provider<EmptyContract.View> viewProvider =
        DoubleCheck.provider(MainProvideViewFactory.create(builder.mainModule));
    this.presenterProvider = DoubleCheck.provider(MainPresenterFactory.create(modelProvider, viewProvider,
        app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // The first inject builds the presenter; later injects into other MainActivity instances
    // through this component reuse it.
    BaseActivity_MembersInjector.injectMPresenter(mainActivity, presenterProvider.get());
  }

  /**
   * Same rules as the other builders: the setters reject null at once, and build rejects an input
   * never set, checking the module first.
   */
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
