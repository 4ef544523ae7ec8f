/*
 * Shows a paged list of messages of one fixed type with pull-to-refresh and load-more, and opens a
 * tapped message's URL in WebActivity. It uses the same presenter and component as the loan
 * product list but requests messages, so results arrive through showArticleList while the product,
 * banner, toast and apply callbacks do nothing. loadData sends newsType with pageIndex and
 * pageSize; updateList replaces or appends rows and advances pageIndex, and onRefresh resets it to
 * 1.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportFragment;
import com.calsavan.zmdk.component.DaggerLoanProjectsComponent;
import com.calsavan.zmdk.di.module.LoanProjectsModule;
import com.calsavan.zmdk.utils.ActivityHelper;
import com.calsavan.zmdk.mvp.contract.ProductListContract;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.ProductTypeBannerBean;
import com.calsavan.zmdk.mvp.presenter.LoanProjectsPresenter;
import com.calsavan.zmdk.mvp.ui.activity.WebActivity;
import com.calsavan.zmdk.mvp.ui.adapter.FindNewsAdapter;
import com.calsavan.zmdk.mvp.ui.widget.LoadMoreFooterView;

import java.util.List;

import javax.inject.Inject;

public class LoanProjectsFragmentVest extends BaseSupportFragment<LoanProjectsPresenter>  implements  SwipeRefreshLayout.OnRefreshListener, ProductListContract.View {


    @BindView(R.id.recycler_list_loan_all)
    RecyclerView mRecyclerListLoanAll;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Sent unchanged with every message request.
     */
    private int newsType = 100;


    @Inject
    FindNewsAdapter newsAdapter;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ActivityHelper.setStatusBarLight(getActivity(), false);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLoanProjectsComponent.builder()
                .appComponent(appComponent)
                .loanProjectsModule(new LoanProjectsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loan_projects_vest, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Applies the status bar style on first setup as well as in onHiddenChanged.
        ActivityHelper.setStatusBarLight(getActivity(), false);
        initSwipeRefresh();
        initRecyclerView();
        loadData(true);
    }
    //    初始化列表
    private void initRecyclerView() {
        // Set before the list is attached, so the adapter has its empty view, footer and listeners
        // before the first result arrives.
        newsAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.view_empty, null));
        mRecyclerListLoanAll.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        newsAdapter.setOnLoadMoreListener(() -> loadData(false));
        newsAdapter.setLoadMoreView(new LoadMoreFooterView());
        mRecyclerListLoanAll.setAdapter(newsAdapter);
        //跳转到详情
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id is sent as a string under MSG_ID, together with the message URL under
            // WEB_URL.
            MsgBean msgBean = (MsgBean) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("MSG_ID", String.valueOf(msgBean.getId()));
                    intent.putExtra("WEB_URL", msgBean.getUrl());
            ArmsUtils.startActivity(intent);
        });

    }


    private void loadData(boolean isRefresh) {
        // Load-more uses the pageIndex that updateList has already advanced.
        mPresenter.requestMessageList(isRefresh,newsType,pageIndex,pageSize);

    }

    /**
     * 刷新
     */
    private void initSwipeRefresh() {
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setProgressViewOffset(true, 130, 300);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));//设置圆圈颜色
    }

    @Override
    public void showLoading() {
        // Driven by the presenter; hideLoading below stops it.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Only stops the spinner when one is running; the null check keeps a call that arrives
        // with no bound view from throwing.
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws a NullPointerException on a null message before any toast is made.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void showProductList(boolean isRefresh, List<IndexDataBean.HotProductListEntity> productList) {

    }

    @Override
    public void showArticleList(boolean isRefresh, List<MsgBean> list) {
        // An empty page goes to updateList too, which ends load-more.
        updateList(isRefresh, list);
        newsAdapter.setEnableLoadMore(true);

    }

    @Override
    public void showProductTypeBanner(ProductTypeBannerBean productTypeBannerBean) {

    }

    @Override
    public void showToast(String errorMsg) {

    }

    private void updateList(boolean isRefresh, List list) {
        // Advances to the next page after each result.
        pageIndex++;
        int length = list == null ? 0 : list.size();
        if (isRefresh) {
                newsAdapter.setNewData(list);
        } else {
            if (length > 0) {
                newsAdapter.addData(list);
            }
        }

        // With pageSize 10, a 4-item page ends load-more, while a full 10-item page only completes
        // it, so one more page can still be requested.
        if (length < pageSize) {
            //如果数据少于一页则直接显示没有更多数据
            newsAdapter.loadMoreEnd(isRefresh);
        } else {
            newsAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more stays disabled until the result enables it again.
        newsAdapter.setEnableLoadMore(false);
        loadData(true);
    }

    @Override
    public void openApplyPage(String callbackId, String url, int callbackFlag) {

    }
}
