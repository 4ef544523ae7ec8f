/*
 * Wires the dependencies of the loan-apply screen. The builder collects a UserLoanApplyModule and
 * an AppComponent. initialize chains providers from both into a presenter and an adapter, and
 * inject hands those two objects to the activity. Providers backed by the AppComponent ask it
 * again on every get. The model, contract model, view, presenter and adapter providers are wrapped
 * in DoubleCheck, so each of those objects is created once per component instance and then reused.
 * initialize must finish before inject, because inject reads the provider fields that initialize
 * fills.
 */
package com.calsavan.zmdk.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.calsavan.zmdk.di.module.UserLoanApplyAdapterFactory;
import com.calsavan.zmdk.di.module.UserLoanApplyContractModelFactory;
import com.calsavan.zmdk.di.module.UserLoanApplyContractViewFactory;
import com.calsavan.zmdk.di.module.UserLoanApplyModule;
import com.calsavan.zmdk.mvp.contract.LoanApplyContract;
import com.calsavan.zmdk.mvp.model.UserLoanApplyModel;
import com.calsavan.zmdk.mvp.model.UserLoanApplyModelFactory;
import com.calsavan.zmdk.mvp.presenter.UserLoanApplyPresenter;
import com.calsavan.zmdk.mvp.presenter.UserLoanApplyPresenter_Factory;
import com.calsavan.zmdk.mvp.ui.activity.UserLoanApplyActivity;
import com.calsavan.zmdk.mvp.ui.activity.UserLoanApplyActivityFieldSetter;
import com.calsavan.zmdk.mvp.ui.adapter.UserLoanApplyAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All provider fields are assigned once, in initialize, and never reassigned.
 */
public final class DaggerUserLoanApplyComponent implements UserLoanApplyComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * This is a DoubleCheck provider, so the contract model factory always receives this same
     * UserLoanApplyModel instance.
     */
    private Provider<UserLoanApplyModel> userLoanApplyModelProvider;

    private Provider<LoanApplyContract.Model> userLoanApplyContractModelProvider;

    private Provider<LoanApplyContract.View> contractViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    private Provider<UserLoanApplyPresenter> presenterProvider;

    private Provider<UserLoanApplyAdapter> adapterProvider;

    /**
     * The constructor is private, so instances come only from Builder.build, which has already
     * checked that the module and the AppComponent are set.
     */
    private DaggerUserLoanApplyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of these steps matters. Each provider is created after the providers it is given:
     * the model needs the repository, Gson and application providers, and the presenter needs six
     * providers assigned earlier. Moving a step above its inputs would pass a still-null field
     * into a create call.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoises the result: the first get builds the model from the repository
        // manager, Gson and Application, and every later get returns that same object.
        this.userLoanApplyModelProvider =
                DoubleCheck.provider(
                        UserLoanApplyModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // This provider reads the shared model and lets the module return it as
        // LoanApplyContract.Model.
        this.userLoanApplyContractModelProvider =
                DoubleCheck.provider(
                        UserLoanApplyContractModelFactory.create(
                                builder.module, userLoanApplyModelProvider));
        // Returns the view the module was built with; a null view fails the factory's non-null
        // check on the first get.
        this.contractViewProvider =
                DoubleCheck.provider(UserLoanApplyContractViewFactory.create(builder.module));
        // These three providers are plain pass-throughs to the AppComponent, and they are not
        // cached here.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is built lazily, on its first get inside injectActivity. It is reused if
        // this same component injects again.
        this.presenterProvider =
                DoubleCheck.provider(
                        UserLoanApplyPresenter_Factory.create(
                                userLoanApplyContractModelProvider,
                                contractViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        // The adapter comes from the module, starts with an empty list, and is created once per
        // component.
        this.adapterProvider =
                DoubleCheck.provider(UserLoanApplyAdapterFactory.create(builder.module));
    }

    /**
     * This is the public entry point for the activity. The instance returned by injectActivity is
     * discarded.
     */
    @Override
    public void inject(UserLoanApplyActivity activity) {
        injectActivity(activity);
    }

    /**
     * Sets the presenter through BaseActivity_MembersInjector and the adapter through
     * UserLoanApplyActivityFieldSetter. Both get calls trigger first construction here if nothing
     * has asked for those objects yet.
     */
    private UserLoanApplyActivity injectActivity(UserLoanApplyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        UserLoanApplyActivityFieldSetter.setAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. The setters reject null at once, and build rejects any
     * input that was never set.
     */
    public static final class Builder {
        private UserLoanApplyModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, and throws IllegalStateException naming the
         * canonical class name of the first one missing.
         */
        public UserLoanApplyComponent build() {
            if (module == null) {
                throw new IllegalStateException(UserLoanApplyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserLoanApplyComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module never
         * reaches build; the method returns this for chaining.
         */
        public Builder setModule(UserLoanApplyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A null AppComponent is rejected here in the same way, so it never reaches build.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts the AppComponent's repositoryManager accessor to a Provider, and throws
     * NullPointerException with the given message if the accessor returns null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the app-wide Gson, which feeds the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the Application, which goes to both the model factory and the presenter
     * factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the RxErrorHandler given to the presenter.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the ImageLoader given to the presenter.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the AppManager given to the presenter.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
