/*
 * Supplies the user screen's view and model under the UserContract types; provideModel passes the
 * injected MineModel through unchanged.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.UserContract;
import com.calsavan.zmdk.mvp.model.MineModel;

public class MineModule {

    private UserContract.View view;

    public MineModule(UserContract.View view) {
        this.view = view;
    }

    UserContract.View getView() {
        return view;
    }

    UserContract.Model provideModel(MineModel model) {
        return model;
    }

}
