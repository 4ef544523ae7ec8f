/*
 * Supplies LoanProductListAdapter instances from HomeAdapterModule, and rejects a null result with
 * NullPointerException.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class LoanProductListAdapterFactory implements Factory<LoanProductListAdapter> {
    private final HomeAdapterModule module;

    public LoanProductListAdapterFactory(HomeAdapterModule module) {

        this.module = module;
    }

    @SuppressWarnings("WeakerAccess") @Override
    public LoanProductListAdapter get() {
        return provideAdapter();
    }

    // The module creates a new adapter with an empty list per call, so repeated get calls never
    // return the same adapter from this factory.
    public LoanProductListAdapter provideAdapter() {
        return Preconditions.checkNotNull(
                module.provideLoanProductListAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoanProductListAdapterFactory create(HomeAdapterModule module) {
        return new LoanProductListAdapterFactory(module);
    }
}
