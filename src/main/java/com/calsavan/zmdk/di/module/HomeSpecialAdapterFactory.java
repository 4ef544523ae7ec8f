/*
 * Supplies HomeSpecialProductAdapter instances from HomeAdapterModule, and throws
 * NullPointerException if the module returns null.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.ui.adapter.HomeSpecialProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class HomeSpecialAdapterFactory implements Factory<HomeSpecialProductAdapter> {
    private final HomeAdapterModule adapterSource;

    public HomeSpecialAdapterFactory(HomeAdapterModule adapterSource) {

        this.adapterSource = adapterSource;
    }

    @SuppressWarnings("WeakerAccess") @Override
    public HomeSpecialProductAdapter get() {
        return provideAdapter();
    }

    // Each call produces a separate adapter over its own empty list. Anything that needs one
    // shared adapter must wrap this factory in a caching provider.
    public HomeSpecialProductAdapter provideAdapter() {
        return Preconditions.checkNotNull(
                adapterSource.provideHomeSpecialProductAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeSpecialAdapterFactory create(HomeAdapterModule adapterSource) {
        return new HomeSpecialAdapterFactory(adapterSource);
    }
}
