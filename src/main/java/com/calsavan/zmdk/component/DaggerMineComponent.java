/*
 * Builds the object graph behind MineFragment from a MineModule and an AppComponent. The builder
 * checks that both are set, the constructor links the providers in initialize, and inject gives
 * the fragment its presenter. Every link is a DoubleCheck provider, so nothing exists until the
 * first inject, which builds model, view and presenter in one chain; later injects through the
 * same component get that same presenter.
 */
package com.calsavan.zmdk.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calsavan.zmdk.di.module.MineModule;
import com.calsavan.zmdk.di.module.MineProvideModelFactory;
import com.calsavan.zmdk.di.module.MineProvideViewFactory;
import com.calsavan.zmdk.mvp.contract.UserContract;
import com.calsavan.zmdk.mvp.model.MineModel;
import com.calsavan.zmdk.mvp.model.MineModelFactory;
import com.calsavan.zmdk.mvp.presenter.MinePresenter;
import com.calsavan.zmdk.mvp.presenter.MinePresenterFactory;
import com.calsavan.zmdk.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires MineFragment: its model, view and presenter are each created once per component.
 */
public final class DaggerMineComponent implements MineComponent {
  /**
   * This is the only provider kept as a field, because inject needs only the presenter; the model
   * and view providers live on inside it.
   */
  private Provider<MinePresenter> presenterProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponent app = builder.appComponent;
    // The method references call the AppComponent each time they are asked, so the repository
    // manager, Gson and application come from that component and are not cached here.
    Provider<MineModel> mineModelProvider =
        DoubleCheck.provider(MineModelFactory.create(app::repositoryManager, app::gson, app::application));
    Provider<UserContract.Model> modelProvider =
        DoubleCheck.provider(MineProvideModelFactory.create(builder.mineModule, mineModelProvider));
    Provider<UserContract.View> viewProvider =
        DoubleCheck.provider(MineProvideViewFactory.create(builder.mineModule));
    this.presenterProvider = DoubleCheck.provider(MinePresenterFactory.create(modelProvider, viewProvider,
        app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
  }

  @Override
  public void inject(MineFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required, and a missing one throws IllegalStateException before any provider
     * is built. The setters may be called in either order.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
