/*
 * Supplies the login screen's view and model to its Dagger graph. provideModel builds a new
 * LoginModel around the repository manager on each call.
 */
package com.calsavan.zmdk.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.calsavan.zmdk.mvp.contract.LoginContract;
import com.calsavan.zmdk.mvp.model.LoginModel;

public class LoginModule {

    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    LoginContract.View getView() {
        return view;
    }

    LoginContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new LoginModel(repositoryManager);
    }
}
