/*
 * Produces the IndexContract.Model by fetching a HomeModel from the given provider and passing it
 * through HomeAdapterModule.provideModel, which returns the same object typed as the contract
 * interface.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.IndexContract;
import com.calsavan.zmdk.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class HomeProvideModelFactory implements Factory<IndexContract.Model> {
    private final HomeAdapterModule adapterSource;

    private final Provider<HomeModel> modelProvider;

    public HomeProvideModelFactory(HomeAdapterModule adapterSource, Provider<HomeModel> modelProvider) {

        this.adapterSource = adapterSource;
        this.modelProvider = modelProvider;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public IndexContract.Model get() {
        return provideModel();
    }

    // modelProvider.get runs on every call, so whether callers share one model depends entirely on
    // how that provider is scoped. A null result from the module throws NullPointerException with
    // the given message.
    public IndexContract.Model provideModel() {
        return Preconditions.checkNotNull(
                adapterSource.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeProvideModelFactory create(HomeAdapterModule adapterSource, Provider<HomeModel> modelProvider) {
        return new HomeProvideModelFactory(adapterSource, modelProvider);
    }
}
