/*
 * Supplies TodayRecommendProductAdapter instances from HomeAdapterModule, and rejects a null
 * result with NullPointerException.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.ui.adapter.TodayRecommendProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class TodayRecommendAdapterFactory implements Factory<TodayRecommendProductAdapter> {
    private final HomeAdapterModule adapterSource;

    public TodayRecommendAdapterFactory(HomeAdapterModule adapterSource) {

        this.adapterSource = adapterSource;
    }

    @SuppressWarnings("WeakerAccess") @Override
    public TodayRecommendProductAdapter get() {
        return provideAdapter();
    }

    // Each call makes the module build a new adapter over an empty list. Keeping a single adapter
    // is up to whatever wraps this factory.
    public TodayRecommendProductAdapter provideAdapter() {
        return Preconditions.checkNotNull(
                adapterSource.provideTodayRecommendProductAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TodayRecommendAdapterFactory create(HomeAdapterModule adapterSource) {
        return new TodayRecommendAdapterFactory(adapterSource);
    }
}
