/*
 * Supplies UserLoanApplyAdapter instances from UserLoanApplyModule, and rejects a null result with
 * NullPointerException.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.ui.adapter.UserLoanApplyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class UserLoanApplyAdapterFactory implements Factory<UserLoanApplyAdapter> {
    private final UserLoanApplyModule module;

    public UserLoanApplyAdapterFactory(UserLoanApplyModule module) {

        this.module = module;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public UserLoanApplyAdapter get() {
        return provideAdapter();
    }

    // The module builds a new adapter over an empty list per call. DaggerUserLoanApplyComponent
    // wraps this factory in DoubleCheck, so that component uses a single adapter.
    public UserLoanApplyAdapter provideAdapter() {
        return Preconditions.checkNotNull(
                module.provideUserLoanApplyAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserLoanApplyAdapterFactory create(UserLoanApplyModule module) {
        return new UserLoanApplyAdapterFactory(module);
    }
}
