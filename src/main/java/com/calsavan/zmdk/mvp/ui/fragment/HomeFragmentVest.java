/*
 * Shows a simple income and expense book. Each refresh reads every saved record from the local
 * database, sums the income and expense amounts, shows the totals and the signed balance, and
 * either lists the records or shows an empty view. It refreshes on first setup, on every resume
 * and on pull-to-refresh, so records added in AccountActivity show up when the user comes back.
 * The IndexContract.View methods have empty bodies and only satisfy the shared presenter contract.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.base.BaseSupportFragment;
import com.calsavan.zmdk.component.DaggerHomeComponent;
import com.calsavan.zmdk.di.module.HomeAdapterModule;
import com.calsavan.zmdk.utils.ActivityHelper;
import com.calsavan.zmdk.mvp.contract.IndexContract;
import com.calsavan.zmdk.mvp.http.entity.AccountTypeBean;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.presenter.HomePresenter;
import com.calsavan.zmdk.mvp.ui.activity.AccountActivity;
import com.calsavan.zmdk.mvp.ui.adapter.AccountRecordAdapter;
import com.calsavan.zmdk.mvp.ui.widget.RecycleViewDivider;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 记账本
 */
public class HomeFragmentVest extends BaseSupportFragment<HomePresenter> implements SwipeRefreshLayout.OnRefreshListener, IndexContract.View {
    @BindView(R.id.tv_home_vest_total_income)
    XTextView mTvHomeVestTotalIncome;
    @BindView(R.id.tv_home_vest_total_outcome)
    XTextView mTvHomeVestTotalOutcome;
    @BindView(R.id.tv_home_vest_total_balance)
    XTextView mTvHomeVestTotalBalance;
    @BindView(R.id.recycler_list_account_all)
    RecyclerView mRecyclerListAccountAll;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.rl_account_record_not_empty)
    RelativeLayout mRlAccountRecordNotEmpty;
    @BindView(R.id.ll_account_record_empty)
    LinearLayout mLlAccountRecordEmpty;
    @BindView(R.id.ll_home_vest_add)
    LinearLayout mLlHomeVestAdd;
    /**
     * Replaced by the database result on every refresh, and also handed to the adapter.
     */
    private List<AccountTypeBean> accountList = new ArrayList<>();
    AccountRecordAdapter accountAdapter;
    //==============总收入、总支出、结余=======================
    private double totalIncome;
    private double totalOutcome;
    private double totalBalance;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Sets the dark status bar style, the opposite of the loan home screen, whenever this
            // fragment is shown again.
            ActivityHelper.setStatusBarLight(getActivity(),false);
        }
    }

    //从Account界面返回时,一定会执行onResume数据,这里进行数据清零
    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here makes a record saved in AccountActivity appear without a manual pull.
        refreshData();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Uses the same component and module as the loan home screen; accountAdapter is not
        // created in this class.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeAdapterModule(new HomeAdapterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_vest, container, false);
    }

    /**
     * 设置下拉刷新
     */
    private void initRefresh() {
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setProgressViewOffset(true, 130, 300);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityHelper.setStatusBarLight(getActivity(),false);
        // refreshData may call setNewData before the adapter is attached to the RecyclerView;
        // initRecycler attaches it right after.
        refreshData();
        initRecycler();
        initRefresh();
    }

    /**
     * 刷新页面数据
     */


    private void refreshData() {
        //每次刷新数据都是重新赋值为0,否则会遇到刷新显示结果不对的问题
        totalIncome = 0;
        totalOutcome = 0;
        totalBalance = 0;
        accountList.clear();
        //显示
        showLoading();
        // loadAll reads every record on the calling thread, so each refresh costs a full table
        // read.
        accountList = BaseApp.getDatabase().getAccountTypeBeanDao().loadAll();
        for (AccountTypeBean bean : accountList) {
            // Only a type of exactly "收入" counts as income; every other type counts as expense. A
            // non-numeric amount makes parseDouble throw.
            if ("收入".equals(bean.getAccountType())) {
                totalIncome += Double.parseDouble(bean.getAccountAmount());
            } else {
                totalOutcome += Double.parseDouble(bean.getAccountAmount());
            }
        }
        //显示地方
        mTvHomeVestTotalIncome.setText(String.valueOf(totalIncome));
        mTvHomeVestTotalOutcome.setText(String.valueOf(totalOutcome));
        totalBalance = totalIncome - totalOutcome;
        // Income 150 and expense 30 show "+120.0"; a zero balance shows "0.0" and a negative one
        // keeps its minus sign.
        if (totalBalance <= 0) {
            mTvHomeVestTotalBalance.setText(String.valueOf(totalBalance));
        } else {
            mTvHomeVestTotalBalance.setText("+" + totalBalance);
        }
        // The work above runs synchronously, so the spinner is cleared right after being set.
        hideLoading();
        //根据数量判断显示内容
        if (accountList.size() > 0) {
            accountAdapter.setNewData(accountList);
            mLlAccountRecordEmpty.setVisibility(View.GONE);
            mRecyclerListAccountAll.setVisibility(View.VISIBLE);
        } else {
            mRecyclerListAccountAll.setVisibility(View.GONE);
            mLlAccountRecordEmpty.setVisibility(View.VISIBLE);
        }

    }

    private void initRecycler() {
        mRecyclerListAccountAll.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerListAccountAll.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, getActivity().getResources().getColor(R.color.divider), true));
        mRecyclerListAccountAll.setAdapter(accountAdapter);
    }
    @OnClick(R.id.ll_home_vest_add)
    public void onViewClicked() {
        // The new record appears through the onResume refresh when the user returns.
        ArmsUtils.startActivity(AccountActivity.class);
    }
    @Override
    public void showLoading() {
        mSwipeRefresh.setRefreshing(true);
    }
    @Override
    public void hideLoading() {
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    //首页IndexContract.View 预留接口
    @Override
    public void showIndexData(IndexDataBean indexDataBean) {

    }

    @Override
    public void showArticleList(boolean isRefresh, List<MsgBean> list) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void openApplyPage(String callbackId, String url, int callbackFlag) {

    }

}
