/*
 * Supplies the loan-apply view passed in at construction, a new UserLoanApplyAdapter, and the
 * UserLoanApplyModel bound to the contract's Model interface.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.LoanApplyContract;
import com.calsavan.zmdk.mvp.model.UserLoanApplyModel;
import com.calsavan.zmdk.mvp.ui.adapter.UserLoanApplyAdapter;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

@Module
public class UserLoanApplyModule {
    private LoanApplyContract.View view;

    public UserLoanApplyModule(LoanApplyContract.View view) {
        this.view = view;
    }

    @Provides
    LoanApplyContract.View getView() {
        return view;
    }

    /**
     * Every call creates a new adapter whose list starts empty.
     */
    @Provides
    public UserLoanApplyAdapter provideUserLoanApplyAdapter() {
        return new UserLoanApplyAdapter(new ArrayList<>());
    }

    /**
     * Binds the concrete model to LoanApplyContract.Model without wrapping it, so both types refer
     * to one object.
     */
    @Provides
    LoanApplyContract.Model provideModel(UserLoanApplyModel model) {
        return model;
    }
}
