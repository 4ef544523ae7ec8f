/*
 * Supplies MsgCenterAdapter instances from HomeAdapterModule, and rejects a null result with
 * NullPointerException.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.ui.adapter.MsgCenterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class MsgCenterAdapterFactory implements Factory<MsgCenterAdapter> {
    private final HomeAdapterModule adapterSource;

    public MsgCenterAdapterFactory(HomeAdapterModule adapterSource) {

        this.adapterSource = adapterSource;
    }

    @SuppressWarnings("WeakerAccess") @Override
    public MsgCenterAdapter get() {
        return provideAdapter();
    }

    // The module creates a new adapter with an empty list on each call, and this factory does not
    // cache it.
    public MsgCenterAdapter provideAdapter() {
        return Preconditions.checkNotNull(
                adapterSource.provideMsgCenterAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MsgCenterAdapterFactory create(HomeAdapterModule adapterSource) {
        return new MsgCenterAdapterFactory(adapterSource);
    }
}
