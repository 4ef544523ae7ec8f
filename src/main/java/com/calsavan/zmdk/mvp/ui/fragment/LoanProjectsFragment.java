/*
 * Shows a paged, filterable list of loan products with pull-to-refresh and load-more, and starts
 * the apply flow for the product a logged-in user taps. Three filter tabs open one shared
 * FilterPopupWindow, each with its own option adapter. A selection maps the chosen string code to
 * an int field, resets pageIndex to 1 and reloads. loadData sends the four filter codes plus
 * pageIndex and pageSize to the presenter, which answers through showProductList or showToast;
 * updateList then replaces or appends rows and advances pageIndex. initData builds the popup,
 * refresh layout and adapter wiring before the first request, so the adapter has its empty view,
 * footer and listeners before any result arrives.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportFragment;
import com.calsavan.zmdk.component.DaggerLoanProjectsComponent;
import com.calsavan.zmdk.di.module.LoanProjectsModule;
import com.calsavan.zmdk.utils.ActivityHelper;
import com.calsavan.zmdk.utils.PhoneUtils;
import com.calsavan.zmdk.mvp.contract.ProductListContract;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.ProductTypeBannerBean;
import com.calsavan.zmdk.mvp.http.entity.PupBean;
import com.calsavan.zmdk.mvp.http.entity.UserSession;
import com.calsavan.zmdk.mvp.presenter.LoanProjectsPresenter;
import com.calsavan.zmdk.mvp.ui.activity.LoginActivity;
import com.calsavan.zmdk.mvp.ui.activity.WebActivity;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAllAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.PupAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.SearchAdapter;
import com.calsavan.zmdk.mvp.ui.widget.FilterPopupWindow;
import com.calsavan.zmdk.mvp.ui.widget.GridDecoration;
import com.calsavan.zmdk.mvp.ui.widget.LoadMoreFooterView;
import com.calsavan.zmdk.mvp.ui.widget.RecycleViewScrollHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoanProjectsFragment extends BaseSupportFragment<LoanProjectsPresenter>  implements  SwipeRefreshLayout.OnRefreshListener, ProductListContract.View {

    @BindView(R.id.tv_popup_loan_default)
    TextView mTvPopupLoanDefault;
    @BindView(R.id.img_popup_loan_default)
    ImageView mImgPopupLoanDefault;
    @BindView(R.id.ll_popup_loan_default)
    LinearLayout mLlPopupLoanDefault;
    @BindView(R.id.tv_popup_loan_limit)
    TextView mTvPopupLoanLimit;
    @BindView(R.id.img_popup_loan_limit)
    ImageView mImgPopupLoanLimit;
    @BindView(R.id.ll_popup_loan_limit)
    LinearLayout mLlPopupLoanLimit;
    @BindView(R.id.tv_popup_loan_period)
    TextView mTvPopupLoanPeriod;
    @BindView(R.id.img_popup_loan_period)
    ImageView mImgPopupLoanPeriod;
    @BindView(R.id.ll_popup_loan_period)
    LinearLayout mLlPopupLoanPeriod;
    @BindView(R.id.ll_line_space)
    LinearLayout mLlLineSpace;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_list_loan_all)
    RecyclerView mRecyclerListLoanAll;

    /**
     * Not assigned anywhere in this class, so every request sends its default 0.
     */
    private int categoryCode;//产品类别
    /**
     * These three are set only by the filter popup's onSelected: sortCode to 0–4, limitCode to 0–5
     * and periodCode to 0–6; each starts at 0, the "不限" option.
     */
    private int sortCode;//排序规则
    private int limitCode;//额度范围
    private int periodCode;//借款期限

    /**
     * Next page to request. It starts at 1, onRefresh and a filter selection reset it to 1, and
     * updateList increments it after every result.
     */
    private int pageIndex = 1;
    /**
     * Used both as the requested page size and as the threshold in updateList: a result shorter
     * than this ends load-more.
     */
    private int pageSize = 10;

    /**
     * One popup instance serves all three tabs; each show call passes in the adapter, anchor views
     * and type string for that tab.
     */
    private FilterPopupWindow filterPopup;
    private View selectPopupView, itemPopupView;
    private LinearLayout popupContainer;
    private SearchAdapter sortAdapter;
    private SearchAdapter limitAdapter;
    private SearchAdapter periodAdapter;
    /**
     * Filled by the inject call in setupFragmentComponent, so it is null until that has run.
     */
    @Inject
    LoanProductListAllAdapter productAdapter;


    /**
     * Re-applies the status bar style each time the fragment becomes visible again after being
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ActivityHelper.setStatusBarLight(getActivity(), false);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this fragment as the contract view, then
        // injects the @Inject fields, including productAdapter.
        DaggerLoanProjectsComponent.builder()
                .appComponent(appComponent)
                .loanProjectsModule(new LoanProjectsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loan_projects, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the popup and its adapters exist before a tab can be clicked, and the
        // adapter is set up before loadData's result reaches it.
        initPopupWindow();
        initSwipeRefresh();
        initRecyclerView();
        loadData(true);
    }

    //    初始化产品列表
    private void initRecyclerView() {
        productAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.view_empty, null));
        // A grid with a span count of 1 gives a single-column list.
        mRecyclerListLoanAll.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mRecyclerListLoanAll.setHasFixedSize(true);
        // The parity of the position picks which of the four flags are set: position 4 gives
        // {false, false, true, true} and position 5 gives {true, false, false, true}.
        mRecyclerListLoanAll.addItemDecoration(new GridDecoration(activity, 0, getResources().getColor(R.color.color_F5F6F8)) {

            @Override
            public boolean[] getSideFlags(int position) {
                boolean[] result = new boolean[]{false, false, false, false};
                switch (position % 2) {
                    case 0:
                        result[2] = true;
                        result[3] = true;
                        break;
                    case 1:
                        result[0] = true;
                        result[3] = true;
                        break;
                }
                return result;
            }
        });
        // Load-more requests with the current pageIndex, which updateList has already advanced
        // past the last loaded page.
        productAdapter.setOnLoadMoreListener(() -> loadData(false));
        productAdapter.setLoadMoreView(new LoadMoreFooterView());
        mRecyclerListLoanAll.setAdapter(productAdapter);

        // The divider strip is shown only when the list is at its top and hidden once it scrolls
        // away; reaching the bottom does nothing here.
        mRecyclerListLoanAll.addOnScrollListener(new RecycleViewScrollHelper(new RecycleViewScrollHelper.ScrollCallback() {
            @Override
            public void onScrollToTop() {
                mLlLineSpace.setVisibility(View.VISIBLE);
            }
            @Override
            public void onScrollChanged(boolean top, boolean bottom) {
                if (!top) {
                    mLlLineSpace.setVisibility(View.GONE);
                }
            }
            @Override
            public void onScrollToBottom() {
            }
        }));
        //去产品详情或webbanner注册
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Without a login the tap opens LoginActivity instead and no presenter call is made.
            if (UserSession.isLogin()) {
            IndexDataBean.HotProductListEntity item = (IndexDataBean.HotProductListEntity) adapter.getData().get(position);
            // Each tap makes two presenter calls with the item's id: this detail request, then the
            // apply request below.
            mPresenter.requestProductDetail(item.getId());
            // The register URL and callback flag come back through openApplyPage(id, url, flag) to
            // open the web page.
            mPresenter.applyLoan(item.getId(), item.getRegisterUrl(),item.getCallbackFlag());
            }else{
                ArmsUtils.startActivity(LoginActivity.class);
            }
        });

    }

    /**
     * webBanner 回调
     *
     * @param url
     */
    @Override
    public void openApplyPage(String callbackId, String url, int callbackFlag) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("WEB_URL", url);
        // Only a flag of exactly 1 adds CALLBACK_ID; any other value opens the URL without an id.
        if(callbackFlag == 1){
            intent.putExtra("CALLBACK_ID", callbackId);
        }
        ArmsUtils.startActivity(intent);

    }


    private void loadData(boolean isRefresh) {
        // All four filter codes go out on every page request, so a load-more page keeps the
        // filters of the first page.
        mPresenter.requestHotProducts(isRefresh,categoryCode,sortCode,limitCode,periodCode,pageIndex,pageSize);
    }

    /**
     * 刷新
     */
    private void initSwipeRefresh() {
        mSwipeRefresh.setOnRefreshListener(this);
        // Scales the spinner and moves its start and end offsets to 130 and 300 pixels.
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

    /**
     * 热门产品列表
     * @param isRefresh
     * @param productList
     */
    @Override
    public void showProductList( boolean isRefresh, List<IndexDataBean.HotProductListEntity> productList) {
        updateList(isRefresh, productList);
        // Re-enables load-more, which onRefresh turned off while the refresh ran.
        productAdapter.setEnableLoadMore(true);
    }

    /**
     * 通知列表显示
     * @param isRefresh
     * @param list
     */
    @Override
    public void showArticleList(boolean isRefresh, List<MsgBean> list) {}

    /**
     * 产品类型 banner
     * @param productTypeBannerBean
     */
    @Override
    public void showProductTypeBanner(ProductTypeBannerBean productTypeBannerBean) {}

    @Override
    public void showToast(String errorMsg) {
        ArmsUtils.makeText(getActivity(), errorMsg);
        // Also re-enables load-more after a failed request, so a scroll can request the page
        // again.
        productAdapter.setEnableLoadMore(true);
    }


    /**
     * 更新数据
     */
    private void updateList(boolean isRefresh, List list) {
        // Advances on every result, even an empty one. After a refresh, page 1 is requested,
        // pageIndex becomes 2, and the next load-more asks for page 2.
        pageIndex++;
        // A null list counts as zero items.
        int length = list == null ? 0 : list.size();
        if (isRefresh) {
            // A refresh always replaces the rows, even with an empty or null list; a load-more
            // result only appends when it has items.
            productAdapter.setNewData(list);
        } else {
            if (length > 0) {
                productAdapter.addData(list);
            }
        }

        // With pageSize 10, a 7-item page ends load-more, while a full 10-item page only completes
        // it, so one more page can still be requested. isRefresh is passed to loadMoreEnd, so a
        // short first page and a short later page are ended differently.
        if (length < pageSize) {
            //如果数据少于一页则直接显示没有更多数据
            productAdapter.loadMoreEnd(isRefresh);
        } else {
            productAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onRefresh() {
        // Load-more is off during the refresh so a scroll cannot request the old next page
        // meanwhile; showProductList or showToast turns it back on.
        pageIndex = 1;
        productAdapter.setEnableLoadMore(false);
        loadData(true);
    }

    /**
     * The first image gets the blue up icon and the other two the gray down icon.
     */
    private void setTabIcons(ImageView selectedImg, ImageView otherImg, ImageView lastImg) {
        selectedImg.setImageResource(R.mipmap.icon_tops_blue_up);
        otherImg.setImageResource(R.mipmap.icon_tops_gray_down);
        lastImg.setImageResource(R.mipmap.icon_tops_gray_down);
    }

    /**
     * The first text turns red and the other two gray.
     */
    private void setTabTextColors(TextView selectedTxt, TextView otherTxt, TextView lastTxt) {
        selectedTxt.setTextColor(Color.parseColor("#EE4335"));
        otherTxt.setTextColor(Color.parseColor("#BCC0C6"));
        lastTxt.setTextColor(Color.parseColor("#BCC0C6"));
    }


    private void initPopupWindow() {
        popupContainer = (LinearLayout) getLayoutInflater().inflate(R.layout.pup_select_list, null, false);
        // The type string picks which field to set, and each code from "000" upward maps to the
        // int of the same number; ("003", "cyry.eddm") sets limitCode to 3. An unknown type or
        // code changes no field but still reloads.
        filterPopup = FilterPopupWindow.create(getActivity(), new FilterPopupWindow.FilterSelectListener() {
            //筛选
            @Override
            public void onSelected(String code, String type) {
                switch (type) {
                    case "cyry.mrdm"://排序规则
                        switch (code) {
                            case "000":
                                sortCode = 0;
                                break;
                            case "001":
                                sortCode = 1;
                                break;
                            case "002":
                                sortCode = 2;
                                break;
                            case "003":
                                sortCode = 3;
                                break;
                            case "004":
                                sortCode = 4;
                                break;
                        }
                        break;
                    case "cyry.eddm"://额度
                        switch (code) {
                            case "000":
                                limitCode = 0;
                                break;
                            case "001":
                                limitCode = 1;
                                break;
                            case "002":
                                limitCode = 2;
                                break;
                            case "003":
                                limitCode = 3;
                                break;
                            case "004":
                                limitCode = 4;
                                break;
                            case "005":
                                limitCode = 5;
                                break;
                        }
                        break;
                    case "cyry.qxdm"://借款期限
                        switch (code) {
                            case "000":
                                periodCode = 0;
                                break;
                            case "001":
                                periodCode = 1;
                                break;
                            case "002":
                                periodCode = 2;
                                break;
                            case "003":
                                periodCode = 3;
                                break;
                            case "004":
                                periodCode = 4;
                                break;
                            case "005":
                                periodCode = 5;
                                break;
                            case "006":
                                periodCode = 6;
                                break;
                        }
                        break;
                }
                // Resetting to page 1 with a refresh replaces the list with the first page under
                // the new filters.
                pageIndex = 1;
                loadData(true);
            }

            @Override
            public void onBindView(PupAdapter adapter, View view) {
            }
        });
        filterPopup.setSelectable(true);
        filterPopup.setNameKey("name");
        filterPopup.setCodeKey("code");
        //额度
        limitAdapter = new SearchAdapter(getActivity());
        // The codes "000"–"005" must match the cases for "cyry.eddm" in onSelected; the second
        // value is the label shown.
        List<PupBean> limitList = new ArrayList<>();
        limitList.add(new PupBean("000", "不限"));
        limitList.add(new PupBean("001", "1千～3千"));
        limitList.add(new PupBean("002", "3千～5千"));
        limitList.add(new PupBean("003", "5千～8千"));
        limitList.add(new PupBean("004", "8千～1万"));
        limitList.add(new PupBean("005", "1万～10万"));
        limitAdapter.setItems(limitList);
        //借款期限
        periodAdapter = new SearchAdapter(getActivity());
        // The codes "000"–"006" must match the "cyry.qxdm" cases in onSelected.
        List<PupBean> periodList = new ArrayList<>();
        periodList.add(new PupBean("000", "不限"));
        periodList.add(new PupBean("001", "7~14天"));
        periodList.add(new PupBean("002", "14～30天"));
        periodList.add(new PupBean("003", "1～3个月"));
        periodList.add(new PupBean("004", "3～6个月"));
        periodList.add(new PupBean("005", "6～12个月"));
        periodList.add(new PupBean("006", "12个月以上"));
        periodAdapter.setItems(periodList);

        //排序规则
        sortAdapter = new SearchAdapter(getActivity());
        // The codes "000"–"004" must match the "cyry.mrdm" cases in onSelected.
        List<PupBean> rules = new ArrayList<>();
        rules.add(new PupBean("000", "不限"));
        rules.add(new PupBean("001", "最新产品"));
        rules.add(new PupBean("002", "下款最快"));
        rules.add(new PupBean("003", "利率最低"));
        rules.add(new PupBean("004", "额度最高"));

        sortAdapter.setItems(rules);
        // Inflated once here and handed to every show call, so all three tabs reuse the same two
        // views.
        itemPopupView = getLayoutInflater().inflate(R.layout.pup_item_listview, null, false);
        selectPopupView = getLayoutInflater().inflate(R.layout.pup_select_list, null, false);
    }

    @OnClick({R.id.ll_popup_loan_default, R.id.ll_popup_loan_limit, R.id.ll_popup_loan_period})
    public void onViewClicked(View view) {
        // Each tab highlights itself, then opens the popup under its own icon with its adapter and
        // the type string that onSelected switches on.
        switch (view.getId()) {
            case R.id.ll_popup_loan_default:
                setTabIcons(mImgPopupLoanDefault, mImgPopupLoanLimit, mImgPopupLoanPeriod);
                // The two views not selected are both set to gray, so their order does not matter.
                setTabTextColors(mTvPopupLoanDefault, mTvPopupLoanPeriod, mTvPopupLoanLimit);
                filterPopup.show(mImgPopupLoanDefault, PhoneUtils.getScreenWidth(getActivity()),
                        PhoneUtils.getScreenHeight(getActivity()), sortAdapter, selectPopupView, itemPopupView, mLlPopupLoanDefault, mTvPopupLoanDefault, "cyry.mrdm",false);
                break;
            case R.id.ll_popup_loan_limit:
                setTabIcons(mImgPopupLoanLimit, mImgPopupLoanDefault, mImgPopupLoanPeriod);
                setTabTextColors(mTvPopupLoanLimit, mTvPopupLoanDefault, mTvPopupLoanPeriod);
                filterPopup.show(mImgPopupLoanLimit, PhoneUtils.getScreenWidth(getActivity()),
                        PhoneUtils.getScreenHeight(getActivity()), limitAdapter, selectPopupView, itemPopupView, mLlPopupLoanLimit, mTvPopupLoanLimit, "cyry.eddm",false);
                break;
            case R.id.ll_popup_loan_period:
                setTabIcons(mImgPopupLoanPeriod, mImgPopupLoanLimit, mImgPopupLoanDefault);
                setTabTextColors(mTvPopupLoanPeriod, mTvPopupLoanLimit, mTvPopupLoanDefault);
                filterPopup.show(mImgPopupLoanPeriod, PhoneUtils.getScreenWidth(getActivity()),
                        PhoneUtils.getScreenHeight(getActivity()), periodAdapter, selectPopupView, itemPopupView, mLlPopupLoanPeriod, mTvPopupLoanPeriod, "cyry.qxdm",false);
                break;
        }
    }
}
