/*
 * Shows the loan products and banners for one product type, passed in through the
 * HOME_PRODUCT_TYPE_ID and HOME_PRODUCT_TYPE_NAME intent extras. Once dependencies are injected,
 * initData reads the extras, sets the title and asks the presenter for products and banners, then
 * sets up pull-to-refresh and the list. The presenter answers through the ProductListContract.View
 * callbacks: showProductList fills the adapter, showProductTypeBanner fills the banner,
 * openApplyPage opens the web page, and showLoading/hideLoading drive the refresh spinner. A
 * pull-to-refresh repeats the same two requests.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.component.DaggerLoanProjectsComponent;
import com.calsavan.zmdk.di.module.LoanProjectsModule;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.mvp.contract.ProductListContract;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.ProductTypeBannerBean;
import com.calsavan.zmdk.mvp.http.entity.UserSession;
import com.calsavan.zmdk.mvp.presenter.LoanProjectsPresenter;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;
import com.calsavan.zmdk.mvp.ui.widget.BannerViewHolderCreator;
import com.calsavan.zmdk.mvp.ui.widget.RecycleViewDivider;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;
import com.calsavan.zmdk.mvp.ui.widget.banner.MZBannerView;

import java.util.List;

public class HomeRecommendProductTypeActivity extends BaseSupportActivity<LoanProjectsPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ProductListContract.View {

    @BindView(R.id.toolbar_title)
    XTextView mToolbarTitle;
    @BindView(R.id.banner)
    MZBannerView mBanner;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Defaults to 0 when the intent has no HOME_PRODUCT_TYPE_ID; the same id goes into both the
     * product and the banner request.
     */
    private int productTypeId;
    private String productTypeName;
    /**
     * Passed unchanged on every product request, so each load and each refresh asks with the same
     * size.
     */
    private int pageSize = 10;
    LoanProductListAdapter adapter;


    /**
     * Builds the component with this activity as the view for LoanProjectsModule, then injects
     * this activity; this has to happen before initData uses mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoanProjectsComponent.builder()
                .appComponent(appComponent)
                .loanProjectsModule(new LoanProjectsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_recommend_product_type;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initIntentData sends the first requests before initViews attaches the adapter and the
        // refresh listener.
        initIntentData();
        initViews();
    }

    private void initIntentData(){
        productTypeId = getIntent().getIntExtra("HOME_PRODUCT_TYPE_ID",0);
        productTypeName = getIntent().getStringExtra("HOME_PRODUCT_TYPE_NAME");
        mToolbarTitle.setText(productTypeName);
        requestData();
    }

    private void initViews() {
        mSwipeRefresh.setOnRefreshListener(this);
        // Passing true makes the spinner grow in as it appears, and it travels between offsets of
        // 130 and 300 pixels from the top.
        mSwipeRefresh.setProgressViewOffset(true, 130, 300);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false));
        View emptyViews = LayoutInflater.from(this).inflate(R.layout.view_empty,null);

        adapter.setEmptyView(emptyViews);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this,LinearLayoutManager.HORIZONTAL,1,
                getResources().getColor(R.color.divider),false));
        mRecyclerView.setAdapter(adapter);
        // The tapped row is read back through the lambda's adapter parameter, which hides the
        // field, and cast to HotProductListEntity. For a signed-in user, a tap on a row sends that
        // entity's id to requestProductDetail, then sends the id, register URL and callback flag
        // to applyLoan. For a signed-out user, a tap only opens LoginActivity, and the tapped
        // product is not remembered.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserSession.isLogin()) {
                IndexDataBean.HotProductListEntity entity =
                        (IndexDataBean.HotProductListEntity) adapter.getData().get(position);
                mPresenter.requestProductDetail(entity.getId());
                mPresenter.applyLoan(entity.getId(),entity.getRegisterUrl(),entity.getCallbackFlag());

            } else {
                ArmsUtils.startActivity(LoginActivity.class);
            }
        });
    }

    @Override
    public void onPause(){
        super.onPause();
    }


    /**
     * Serves both the first load and every pull-to-refresh, so both always send identical
     * arguments.
     */
    private void requestData() {
        mPresenter.requestHotProducts(true,productTypeId,1,0,
                0,1,pageSize);
        mPresenter.requestBanner(productTypeId);
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    private void showBanners(List<ProductTypeBannerBean.BannerInfoListEntity> data) {
        // The page indicator is shown only when there is more than one banner: one banner hides
        // it, three show it.
        if (data.size() > 1) {
            mBanner.setIndicatorVisible(true);
        } else {
            mBanner.setIndicatorVisible(false);
        }
        mBanner.setIndicatorRes(R.mipmap.icon_dot, R.mipmap.icon_dot_sel);
        // The supplier hands the banner a new BannerViewHolderCreator each time it asks for one.
        mBanner.setPages(data, () -> new BannerViewHolderCreator());
    }

    @Override
    public void showProductList(boolean isSuccess, List<IndexDataBean.HotProductListEntity> dataList) {
        // isSuccess is not checked; the new list replaces the adapter's data, so a refresh never
        // adds to the old rows.
        adapter.setNewData(dataList);
    }

    @Override
    public void showArticleList(boolean isSuccess, List<MsgBean> dataList) {

    }

    @Override
    public void showProductTypeBanner(ProductTypeBannerBean bannerInfoList) {
        showBanners(bannerInfoList.getBannerInfoList());
    }

    @Override
    public void openApplyPage(String callbackId, String webUrl, int callbackFlag) {
        // the callback id is only passed on when the callback flag is 1
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("WEB_URL", webUrl);
        if(callbackFlag == 1){
            intent.putExtra("CALLBACK_ID",callbackId);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check covers a call that arrives after unbind has nulled the bound fields, and
        // the refreshing check skips a spinner that has already stopped.
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showToast(String text) {
    }
}
