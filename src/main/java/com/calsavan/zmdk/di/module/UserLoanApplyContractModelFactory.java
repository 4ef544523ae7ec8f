/*
 * Produces LoanApplyContract.Model by fetching a UserLoanApplyModel from its provider and passing
 * it through UserLoanApplyModule.provideModel, which returns the same object typed as the contract
 * interface.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.LoanApplyContract;
import com.calsavan.zmdk.mvp.model.UserLoanApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "cast",
        "WeakerAccess"
})
public final class UserLoanApplyContractModelFactory implements Factory<LoanApplyContract.Model> {
    private final UserLoanApplyModule module;

    private final Provider<UserLoanApplyModel> modelProvider;

    public UserLoanApplyContractModelFactory(UserLoanApplyModule module, Provider<UserLoanApplyModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;
    }

    @SuppressWarnings("WeakerAccess") @Override
    public LoanApplyContract.Model get() {
        return provideModel();
    }

    // modelProvider.get runs on every call. In DaggerUserLoanApplyComponent that provider is a
    // DoubleCheck, so every call sees the same model. A null from the module throws
    // NullPointerException.
    public LoanApplyContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserLoanApplyContractModelFactory create(UserLoanApplyModule module, Provider<UserLoanApplyModel> modelProvider) {
        return new UserLoanApplyContractModelFactory(module, modelProvider);
    }
}
