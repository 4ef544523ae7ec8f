/*
 * Holds the product-list view passed in by the screen and supplies its Dagger graph with three
 * list adapters, the stored view and the model. Each adapter method builds a new adapter over a
 * fresh empty ArrayList on every call.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.ProductListContract;
import com.calsavan.zmdk.mvp.model.LoanProjectsModel;
import com.calsavan.zmdk.mvp.ui.adapter.FindNewsAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAllAdapter;

import java.util.ArrayList;

public class LoanProjectsModule {

    private ProductListContract.View view;

    public LoanProjectsModule(ProductListContract.View view) {
        this.view = view;
    }

    public LoanProductListAdapter provideLoanProductListAdapter() {
        return new LoanProductListAdapter(new ArrayList<>());
    }

    public LoanProductListAllAdapter provideLoanProductListAllAdapter() {
        return new LoanProductListAllAdapter(new ArrayList<>());
    }

    public FindNewsAdapter provideFindNewsAdapter() {
        return new FindNewsAdapter(new ArrayList<>());
    }

    /**
     * Package-private, so only classes in this package can read it. Returns whatever the
     * constructor received, including null, which the view factory then rejects.
     */
    ProductListContract.View getView() {
        return view;
    }

    /**
     * Returns the injected LoanProjectsModel unchanged, which binds that class to the contract's
     * Model interface.
     */
    ProductListContract.Model provideModel(LoanProjectsModel model) {
        return model;
    }

}
