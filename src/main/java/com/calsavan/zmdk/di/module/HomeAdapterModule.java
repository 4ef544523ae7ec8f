/*
 * Holds the index view passed in at construction and supplies it, an IndexContract.Model and six
 * list adapters to a component. Every adapter method builds a new adapter over a fresh empty
 * ArrayList on each call. Anything that needs one shared adapter has to cache the result outside
 * this module.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.IndexContract;
import com.calsavan.zmdk.mvp.model.HomeModel;
import com.calsavan.zmdk.mvp.ui.adapter.AccountRecordAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.HomeLoanTypeProductAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.HomeSpecialProductAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.MsgCenterAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.TodayRecommendProductAdapter;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeAdapterModule {
    /**
     * Set only by the constructor and returned unchanged by getView.
     */
    private IndexContract.View view;

    public HomeAdapterModule(IndexContract.View view) {
        this.view = view;
    }

    @Provides
    IndexContract.View getView() {
        return view;
    }

    /**
     * Each adapter starts with an empty, mutable ArrayList and no items.
     */
    @Provides
    public LoanProductListAdapter provideLoanProductListAdapter() {
        return new LoanProductListAdapter(new ArrayList<>());
    }
    @Provides
    public HomeSpecialProductAdapter provideHomeSpecialProductAdapter() {
        return new HomeSpecialProductAdapter(new ArrayList<>());
    }
    @Provides
    public AccountRecordAdapter provideAccountRecordAdapter() {
        return new AccountRecordAdapter(new ArrayList<>());
    }
    @Provides
    public HomeLoanTypeProductAdapter provideHomeLoanTypeProductAdapter() {
        return new HomeLoanTypeProductAdapter(new ArrayList<>());
    }

    @Provides
    public TodayRecommendProductAdapter provideTodayRecommendProductAdapter() {
        return new TodayRecommendProductAdapter(new ArrayList<>());
    }

    @Provides
    public MsgCenterAdapter provideMsgCenterAdapter() {
        return new MsgCenterAdapter(new ArrayList<>());
    }

    /**
     * Binds the concrete HomeModel to the IndexContract.Model interface by returning the same
     * object. HomeProvideModelFactory is the caller that supplies the HomeModel.
     */
    @Provides
    IndexContract.Model provideModel(HomeModel model){
        return model;
    }

}
