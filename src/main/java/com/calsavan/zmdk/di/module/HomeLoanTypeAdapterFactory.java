/*
 * Supplies HomeLoanTypeProductAdapter instances from HomeAdapterModule, and throws
 * NullPointerException if the module returns null.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.ui.adapter.HomeLoanTypeProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class HomeLoanTypeAdapterFactory implements Factory<HomeLoanTypeProductAdapter> {
    private final HomeAdapterModule adapterSource;

    public HomeLoanTypeAdapterFactory(HomeAdapterModule adapterSource) {

        this.adapterSource = adapterSource;
    }

    @SuppressWarnings("WeakerAccess") @Override
    public HomeLoanTypeProductAdapter get() {
        return provideAdapter();
    }

    // No caching happens here. Every call yields a new adapter with an empty list, so any sharing
    // depends on how a component wraps this factory.
    public HomeLoanTypeProductAdapter provideAdapter() {
        return Preconditions.checkNotNull(
                adapterSource.provideHomeLoanTypeProductAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeLoanTypeAdapterFactory create(HomeAdapterModule adapterSource) {
        return new HomeLoanTypeAdapterFactory(adapterSource);
    }
}
