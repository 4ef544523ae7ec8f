/*
 * Shows a paged list of messages with pull-to-refresh and opens a tapped message in WebActivity.
 * Each request goes through the presenter's requestMessageList with the current page, a page size
 * of 10 and article type 1. Results come back through showArticleList: on a refresh it stores the
 * first message id, then it updates the adapter. The page counter goes up after every result and a
 * refresh resets it to 1. A result shorter than a full page ends load-more.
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

import butterknife.BindView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.utils.SpUtils;
import com.calsavan.zmdk.component.DaggerHomeComponent;
import com.calsavan.zmdk.di.module.HomeAdapterModule;
import com.calsavan.zmdk.mvp.contract.IndexContract;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.presenter.HomePresenter;
import com.calsavan.zmdk.mvp.ui.adapter.MsgCenterAdapter;
import com.calsavan.zmdk.mvp.ui.widget.LoadMoreFooterView;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;

import java.util.List;

public class MsgCenterActivity extends BaseSupportActivity<HomePresenter> implements SwipeRefreshLayout.OnRefreshListener, IndexContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_title)
    XTextView mToolbarTitle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * This class never assigns the adapter, but initData uses it right away. It must therefore be
     * set before initData runs.
     */
    MsgCenterAdapter msgAdapter;
    /**
     * Next page to request. It starts at 1 and grows by one after each result.
     */
    private int page = 1;
    /**
     * A result with fewer items than this is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * The group of articles this screen lists, sent with every request.
     */
    private int articleType = 1;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity through the home component, passing it to HomeAdapterModule.
        DaggerHomeComponent.builder().appComponent(appComponent).homeAdapterModule(new HomeAdapterModule(this)).build().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_msg_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mToolbarTitle.setText("消息中心");
        // initViews runs before initAdapter, and both call setAdapter; the second call comes after
        // the empty view and load-more have been set up. The first load is a refresh of page 1.
        initViews();
        initAdapter();
        loadData(true);
    }

    private void initAdapter() {
        // The adapter shows this view while its data is empty.
        msgAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.view_empty, null));
        // Load-more reuses loadData with refresh set to false. The page already points at the next
        // page, because showList moved it forward after the last result.
        msgAdapter.setOnLoadMoreListener(() -> loadData(false));
        msgAdapter.setLoadMoreView(new LoadMoreFooterView());
        mRecyclerView.setAdapter(msgAdapter);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean refresh) {
        // The refresh flag goes to the presenter and comes back in showArticleList, which uses it
        // to decide whether the results replace the list or extend it.
        mPresenter.requestMessageList(refresh, articleType, page, pageSize);
    }

    private void initViews() {
        mSwipeRefresh.setOnRefreshListener(this);
        // The spinner scales as it moves between 130 and 300 pixels from the top.
        mSwipeRefresh.setProgressViewOffset(true, 130, 300);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(msgAdapter);
        // Opens WebActivity with the message id, as a string, under MSG_ID and the message URL
        // under WEB_URL.
        msgAdapter.setOnItemClickListener((adapter, view, position) -> {
            MsgBean msgBean = (MsgBean) adapter.getData().get(position);
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("MSG_ID", String.valueOf(msgBean.getId()));
            intent.putExtra("WEB_URL", msgBean.getUrl());
            ArmsUtils.startActivity(intent);
        });
    }

    /**
     * Part of IndexContract.View, but this screen does not use it. The same is true of
     * openApplyPage.
     */
    @Override
    public void showIndexData(IndexDataBean indexDataBean) {

    }

    @Override
    public void openApplyPage(String callbackId, String url, int callbackFlag) {

    }

    @Override
    public void showArticleList(boolean refresh, List<MsgBean> list) {
        // Only the first page starts with the newest message: its id is stored as the latest
        // one seen. An empty page goes to showList too, which ends load-more.
        if (refresh && list.size() > 0) {
            String firstId = String.valueOf(list.get(0).getId());
            SpUtils.put(BaseApp.getAppContext(), "MSG_CENTER_ID", firstId);
        }
        showList(refresh, list);
        // Turns load-more back on after onRefresh turned it off.
        msgAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoading() {
        // Loading is shown with the swipe-refresh spinner.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check covers a call that arrives after mSwipeRefresh has been cleared, for
        // example once the bindings are released.
        if (mSwipeRefresh != null) {
            if (mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    private void showList(boolean isRefresh, List list) {
        // The page goes up after every result, empty or not. Example: the first refresh asks for
        // page 1 and leaves page at 2. A load-more then asks for page 2 and leaves page at 3.
        page++;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            msgAdapter.setNewData(list);
        } else {
            if (size > 0) {
                msgAdapter.addData(list);
            }
        }

        // Example with pageSize 10: 7 items end load-more, while 10 items mark the load as
        // complete so another page can be requested. loadMoreEnd also receives whether this result
        // came from a refresh.
        if (size < pageSize) {
            msgAdapter.loadMoreEnd(isRefresh);
        } else {
            msgAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and turns off load-more so that it cannot run during the refresh.
        // showArticleList turns it back on when the page arrives.
        page = 1;
        msgAdapter.setEnableLoadMore(false);
        loadData(true);
    }
}
