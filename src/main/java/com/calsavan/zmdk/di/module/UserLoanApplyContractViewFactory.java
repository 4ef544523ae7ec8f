/*
 * Supplies the LoanApplyContract.View held by UserLoanApplyModule, and rejects null with
 * NullPointerException.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.LoanApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class UserLoanApplyContractViewFactory implements Factory<LoanApplyContract.View> {
    private final UserLoanApplyModule module;

    public UserLoanApplyContractViewFactory(UserLoanApplyModule module) {

        this.module = module;
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public LoanApplyContract.View get() {
        return provideView();
    }

    // Returns the view the module received in its constructor. If that view was null, the first
    // get throws.
    public LoanApplyContract.View provideView() {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserLoanApplyContractViewFactory create(UserLoanApplyModule module) {
        return new UserLoanApplyContractViewFactory(module);
    }
}
