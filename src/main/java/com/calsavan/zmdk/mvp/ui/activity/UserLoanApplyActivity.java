/*
 * Runs paging itself: page and pageSize live here, loadData passes them to the presenter, and
 * showLoanApplyList is the reply. That reply advances the page and tells the adapter whether more
 * may come. A refresh, from start-up or a pull, resets page to 1 and replaces the list; the
 * adapter's load-more callback requests the current page and appends it. Loading is shown by the
 * swipe-refresh spinner through showLoading and hideLoading.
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
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.component.DaggerUserLoanApplyComponent;
import com.calsavan.zmdk.di.module.UserLoanApplyModule;
import com.calsavan.zmdk.mvp.contract.LoanApplyContract;
import com.calsavan.zmdk.mvp.http.entity.UserLoanApplyBean;
import com.calsavan.zmdk.mvp.presenter.UserLoanApplyPresenter;
import com.calsavan.zmdk.mvp.ui.adapter.UserLoanApplyAdapter;
import com.calsavan.zmdk.mvp.ui.widget.LoadMoreFooterView;

import java.util.List;

/**
 * 我的借款: the user's loan applications, newest first, paged with load-more; a tap opens the
 * product's details.
 */
public class UserLoanApplyActivity extends BaseSupportActivity<UserLoanApplyPresenter>
        implements LoanApplyContract.View, SwipeRefreshLayout.OnRefreshListener {

    UserLoanApplyAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Next page to request, starting at 1; it is advanced only when a page has arrived.
     */
    private int page = 1;
    /**
     * Also marks the last page: any page shorter than this ends load-more.
     */
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserLoanApplyComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new UserLoanApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_msg_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("我的借款");
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Shown by the adapter whenever its data is empty, such as after a refresh that returns no
        // applications.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty, null));
        adapter.setOnLoadMoreListener(() -> loadData(false));
        adapter.setLoadMoreView(new LoadMoreFooterView());
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            UserLoanApplyBean apply = (UserLoanApplyBean) baseAdapter.getData().get(position);
            ArmsUtils.startActivity(new Intent(this, ProductDetailsActivity.class)
                    .putExtra("PRODUCT_ID", apply.getProductId()));
        });
        // Attached only after the empty view, listeners and footer are in place.
        recyclerView.setAdapter(adapter);
        loadData(true);
    }

    private void loadData(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        mPresenter.requestLoanApplyList(refresh, page, pageSize);
    }

    @Override
    public void showLoanApplyList(boolean isRefresh, List<UserLoanApplyBean> loanApplies) {
        // Advanced on every successful reply, even an empty one, so after a refresh of page 1 the
        // next load-more asks for page 2.
        page++;
        if (isRefresh) {
            adapter.setNewData(loanApplies);
        } else {
            adapter.addData(loanApplies);
        }
        // For example, with pageSize 10 a first page of 10 items keeps load-more open with page at
        // 2; a next page of 4 items calls loadMoreEnd(false) and stops further loads.
        if (loanApplies.size() < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // A pull takes the same path as start-up, so it resets paging as well as the list.
        loadData(true);
    }

    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }
}
