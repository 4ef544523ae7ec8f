/*
 * Supplies AccountRecordAdapter instances by delegating to HomeAdapterModule, and rejects a null
 * result.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.ui.adapter.AccountRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class AccountRecordAdapterFactory implements Factory<AccountRecordAdapter> {
    private final HomeAdapterModule adapterSource;

    public AccountRecordAdapterFactory(HomeAdapterModule adapterSource) {

        this.adapterSource = adapterSource;
    }

    @SuppressWarnings("WeakerAccess") @Override
    public AccountRecordAdapter get() {
        return provideAdapter();
    }

    // Each call asks the module again, and the module builds a new adapter over a fresh empty
    // list, so two calls return two adapters. Caching is left to whatever wraps this provider. A
    // null return from the module throws NullPointerException.
    public AccountRecordAdapter provideAdapter() {
        return Preconditions.checkNotNull(
                adapterSource.provideAccountRecordAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountRecordAdapterFactory create(HomeAdapterModule adapterSource) {
        return new AccountRecordAdapterFactory(adapterSource);
    }
}
