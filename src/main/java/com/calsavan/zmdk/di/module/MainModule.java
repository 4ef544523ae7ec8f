/*
 * Supplies the main screen's view and model under the EmptyContract types; provideModel returns
 * the injected MainModel unchanged.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.EmptyContract;
import com.calsavan.zmdk.mvp.model.MainModel;

public class MainModule {

    private EmptyContract.View view;

    public MainModule(EmptyContract.View view) {
        this.view = view;
    }

    EmptyContract.View getView() {
        return view;
    }

    EmptyContract.Model provideModel(MainModel model) {
        return model;
    }

}
