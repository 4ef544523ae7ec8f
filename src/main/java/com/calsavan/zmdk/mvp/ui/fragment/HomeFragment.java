/*
 * Drives the home screen of the loan app. It shows a banner, a marquee of recent loan
 * applications, a grid of loan types, special topics, today's picks and a hot product list. On
 * setup it binds the adapters to their lists and asks the presenter for index data and the first
 * page of messages. The presenter answers through showIndexData and showArticleList, and
 * pull-to-refresh repeats that same request path. Item clicks either open a product-type screen
 * or, for logged-in users, ask the presenter for product details and a loan application, which
 * comes back through openApplyPage. It also starts a version check whose result drives a custom
 * update dialog.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.base.BaseSupportFragment;
import com.calsavan.zmdk.config2.AppConfig;
import com.calsavan.zmdk.component.DaggerHomeComponent;
import com.calsavan.zmdk.di.module.HomeAdapterModule;
import com.calsavan.zmdk.utils.ActivityHelper;
import com.calsavan.zmdk.utils.AppUtils;
import com.calsavan.zmdk.utils.PhoneUtils;
import com.calsavan.zmdk.utils.SpUtils;
import com.calsavan.zmdk.dialog.LayoutDialog;
import com.calsavan.zmdk.mvp.contract.IndexContract;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean.ProductTypeTag2ListEntity;
import com.calsavan.zmdk.mvp.http.entity.MarqueeViewBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.UserSession;
import com.calsavan.zmdk.mvp.presenter.HomePresenter;
import com.calsavan.zmdk.mvp.ui.activity.HomeRecommendProductTypeActivity;
import com.calsavan.zmdk.mvp.ui.activity.LoginActivity;
import com.calsavan.zmdk.mvp.ui.activity.MsgCenterActivity;
import com.calsavan.zmdk.mvp.ui.activity.WebActivity;
import com.calsavan.zmdk.mvp.ui.adapter.HomeLoanTypeProductAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.HomeSpecialProductAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.LoanProductListAdapter;
import com.calsavan.zmdk.mvp.ui.adapter.TodayRecommendProductAdapter;
import com.calsavan.zmdk.mvp.ui.widget.MyGridLayoutManager;
import com.calsavan.zmdk.mvp.ui.widget.MyLinearLayoutManager;
import com.calsavan.zmdk.mvp.ui.widget.MyScrollView;
import com.calsavan.zmdk.mvp.ui.widget.RecycleViewDivider;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;
import com.calsavan.zmdk.mvp.ui.widget.banner.MZBannerView;
import com.calsavan.zmdk.mvp.ui.widget.BannerViewHolderCreator;
import com.calsavan.zmdk.mvp.ui.widget.MarqueeItemFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 首页
 */
public class HomeFragment extends BaseSupportFragment<HomePresenter> implements SwipeRefreshLayout.OnRefreshListener, IndexContract.View {
    @BindView(R.id.banner)
    MZBannerView mBanner;
    @BindView(R.id.marqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.recycler_list_loan_type)
    RecyclerView mRecyclerListLoanType;
    @BindView(R.id.tv_special_product)
    XTextView mTvSpecialProduct;
    @BindView(R.id.recycler_list_special_product)
    RecyclerView mRecyclerListSpecialProduct;
    @BindView(R.id.recycler_list_today_recommend)
    RecyclerView mRecyclerListTodayRecommend;
    @BindView(R.id.tv_today_recommend)
    XTextView mTvTodayRecommend;
    @BindView(R.id.tv_hot_product)
    XTextView mTvHotProduct;
    @BindView(R.id.recycler_list_hot_product)
    RecyclerView mRecyclerListHotProduct;
    @BindView(R.id.scroll_view)
    MyScrollView mScrollView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.view_line_special_product)
    View mLineSpecialProduct;
    @BindView(R.id.ll_special_product)
    LinearLayout mLlSpecialProduct;
    /**
     * Belongs to the host activity's layout, not this fragment's, so it is looked up through
     * getActivity() in initRecyclerViews rather than bound by ButterKnife.
     */
    View homeTopLine;
    LoanProductListAdapter hotProductAdapter;
    TodayRecommendProductAdapter todayRecommendAdapter;
    HomeLoanTypeProductAdapter loanTypeAdapter;
    HomeSpecialProductAdapter specialProductAdapter;

    /**
     * The host activity's toolbar image, reused here as the message-center button and unread
     * indicator.
     */
    private ImageView toolbarRightImage;

    /**
     * Re-applies the light status bar each time the fragment is shown again, because a hide/show
     * switch does not run initData a second time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            ActivityHelper.setStatusBarLight(getActivity(),true);
        }
    }

    private String latestMsgId;//最新消息ID
    private String savedMsgId;//存储的消息ID

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, because the adapters and mPresenter used there are not created
        // anywhere in this class.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeAdapterModule(new HomeAdapterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Looked up first because showArticleList writes to this view, and the message request
        // starts inside loadIndexData on the next lines.
        toolbarRightImage = getActivity().findViewById(R.id.toolbar_image_right);
        ActivityHelper.setStatusBarLight(getActivity(),true);
        // The data requests start before the lists get their adapters; the results come back later
        // through showIndexData and showArticleList.
        loadIndexData();
        initRecyclerViews();
        initMsgButton();
        checkVersion();
        initBoldTitles();
    }

    /**
     * 设置标题栏文字加重
     */
    private void initBoldTitles() {
        // Fake bold thickens the drawn glyphs through the paint, so the layout's typeface does not
        // need a bold style.
        mTvSpecialProduct.getPaint().setFakeBoldText(true);
        mTvHotProduct.getPaint().setFakeBoldText(true);
        mTvTodayRecommend.getPaint().setFakeBoldText(true);
    }

    /**
     * 设置消息按钮
     */
    private void initMsgButton() {
        toolbarRightImage.setOnClickListener(v -> ArmsUtils.startActivity(MsgCenterActivity.class));
    }

    /**
     * 设置recyclerView相关
     */
    private void initRecyclerViews() {
        homeTopLine = getActivity().findViewById(R.id.view_line_home_top);
        // Shows the thin line under the toolbar only once the content has scrolled away from the
        // top.
        mScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                int dp = PhoneUtils.px2dp(getActivity(), scrollY);
                int px = PhoneUtils.dp2px(getActivity(), dp);
                // The line appears only past 20 pixels: a scrollY of 10 keeps it hidden, while 40
                // shows it.
                if (px > 20) {
                    homeTopLine.setVisibility(View.VISIBLE);
                } else {
                    homeTopLine.setVisibility(View.GONE);
                }
            }
        });
        mSwipeRefresh.setOnRefreshListener(this);
        // The refresh spinner starts at 130 px and settles at 300 px from the top, so it is not
        // drawn under the toolbar area; true lets it scale while it moves.
        mSwipeRefresh.setProgressViewOffset(true, 130, 300);
        mSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        //借款类型列表
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 3);
        mRecyclerListLoanType.setLayoutManager(gridLayoutManager);
        // Scrolling is turned off so drags reach the outer scroll view and the grid simply lays
        // out all of its items.
        gridLayoutManager.setScrollEnabled(false);//设置recycler_view禁止滚动
        mRecyclerListLoanType.setAdapter(loanTypeAdapter);
        loanTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter's data is the type list from showIndexData, so the item at position is a
            // ProductTypeTag1ListEntity.
            IndexDataBean.ProductTypeTag1ListEntity loanType = (IndexDataBean.ProductTypeTag1ListEntity) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), HomeRecommendProductTypeActivity.class);
            // The same two extra keys are used by the special-topic click below, so both lists
            // open HomeRecommendProductTypeActivity the same way.
            intent.putExtra("HOME_PRODUCT_TYPE_ID", loanType.getId());
            intent.putExtra("HOME_PRODUCT_TYPE_NAME", loanType.getName());
            ArmsUtils.startActivity(intent);
        });
        //专题推荐列表
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerListSpecialProduct.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setScrollEnabled(false);//设置recycler_view禁止滚动
        mRecyclerListSpecialProduct.setAdapter(specialProductAdapter);
        specialProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked entry is one of the LEFT/RIGHT display entries that showIndexData
            // builds, not an item from the raw tag list.
            ProductTypeTag2ListEntity special = (ProductTypeTag2ListEntity) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), HomeRecommendProductTypeActivity.class);
            intent.putExtra("HOME_PRODUCT_TYPE_ID", special.getId());
            intent.putExtra("HOME_PRODUCT_TYPE_NAME", special.getName());
            ArmsUtils.startActivity(intent);
        });
        //今日推荐
        mRecyclerListTodayRecommend.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerListTodayRecommend.setAdapter(todayRecommendAdapter);
        todayRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            //如果已登录,执行,如果未登录,先登录
            if (UserSession.isLogin()) {
                IndexDataBean.HotProductListEntity product = (IndexDataBean.HotProductListEntity) adapter.getData().get(position);
                mPresenter.requestProductDetail(product.getId());
                mPresenter.applyLoan(product.getId(), product.getRegisterUrl(), product.getCallbackFlag());
            } else {
                ArmsUtils.startActivity(LoginActivity.class);
            }
        });
        //热门推荐
        mRecyclerListHotProduct.setHasFixedSize(true);
        mRecyclerListHotProduct.setNestedScrollingEnabled(false);
        mRecyclerListHotProduct.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerListHotProduct.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 1, getActivity().getResources().getColor(R.color.divider), false));
        mRecyclerListHotProduct.setAdapter(hotProductAdapter);
        hotProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            //如果已登录,执行,如果未登录,先登录
            if (UserSession.isLogin()) {
                // Same flow as today's picks: presenter calls for a logged-in user, otherwise the
                // login screen.
                IndexDataBean.HotProductListEntity product = (IndexDataBean.HotProductListEntity) adapter.getData().get(position);
                mPresenter.requestProductDetail(product.getId());
                mPresenter.applyLoan(product.getId(), product.getRegisterUrl(), product.getCallbackFlag());
            } else {
                ArmsUtils.startActivity(LoginActivity.class);
            }
        });

    }

    @Override
    public void openApplyPage(String callbackId, String url, int callbackFlag) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("WEB_URL", url);
        if(callbackFlag==1){
            intent.putExtra("CALLBACK_ID", callbackId);
        }

        ArmsUtils.startActivity(intent);
    }

    //加载首页数据
    private void loadIndexData() {
        // New lists: the adapter keeps showing the old ones until the new data arrives.
        specialProductSubList = new ArrayList<>();
        specialProductDisplayList = new ArrayList<>();
        // Each load sends two requests: the index data, and page 1 of type 1 messages with 10 per
        // page as a refresh.
        mPresenter.requestIndexData();
        mPresenter.requestMessageList(true, articleType, pageNum, pageSize);
    }

    //设置Banner
    private void setupBanner(IndexDataBean indexData) {
        // The page indicator appears only when there are at least two banners; with one banner or
        // none it stays hidden.
        if (indexData.getBannerList().size() > 1) {
            mBanner.setIndicatorVisible(true);
        } else {
            mBanner.setIndicatorVisible(false);
        }
        mBanner.setIndicatorRes(R.mipmap.icon_dot, R.mipmap.icon_dot_sel);
        // Each page's view is made by a new BannerViewHolderCreator, then start() begins the
        // automatic paging.
        mBanner.setPages(indexData.getBannerList(), () -> new BannerViewHolderCreator());
        mBanner.start();
    }

    @Override
    public void onRefresh() {
        loadIndexData();
    }


    @Override
    public void showIndexData(IndexDataBean indexDataBean) {
        // Fills every section from one response; the special-topic section needs the reshaping
        // below because its adapter shows a left card and a right card.
        setupBanner(indexDataBean);
        setupMarquee(indexDataBean);
        loanTypeAdapter.setNewData(indexDataBean.getProductTypeTag1List());
        todayRecommendAdapter.setNewData(indexDataBean.getTodayProductList());
        hotProductAdapter.setNewData(indexDataBean.getHotProductList());
        // Kept in a field, and its size picks which display entries are built.
        productTypeTag2List = indexDataBean.getProductTypeTag2List();
        //如果len=0即不显示该条目
        if (productTypeTag2List.size() == 0) {
            mLlSpecialProduct.setVisibility(View.GONE);
            mLineSpecialProduct.setVisibility(View.GONE);
            mRecyclerListSpecialProduct.setVisibility(View.GONE);
        } else {
            mLlSpecialProduct.setVisibility(View.VISIBLE);
            mLineSpecialProduct.setVisibility(View.VISIBLE);
            mRecyclerListSpecialProduct.setVisibility(View.VISIBLE);
            //如果len==1就将其放在第一个位置即可


            if (productTypeTag2List.size() == 1) {
                specialProductDisplayList.add(new ProductTypeTag2ListEntity(productTypeTag2List.get(0).getId(), productTypeTag2List.get(0).getName(),
                        productTypeTag2List.get(0).getDescription(), productTypeTag2List.get(0).getLogo(),
                        ProductTypeTag2ListEntity.LEFT));
            }
            // Two topics, for example A and B: the sub list holds B, and the display list becomes
            // a LEFT entry and a RIGHT entry that carries [B].
            if (productTypeTag2List.size() == 2) {
                //使用新的展示列表
                specialProductSubList.add(productTypeTag2List.get(1));
                specialProductDisplayList.add(new ProductTypeTag2ListEntity(productTypeTag2List.get(0).getId(), productTypeTag2List.get(0).getName(),
                        productTypeTag2List.get(0).getDescription(), productTypeTag2List.get(0).getLogo(),
                        ProductTypeTag2ListEntity.LEFT));
                specialProductDisplayList.add(new ProductTypeTag2ListEntity(productTypeTag2List.get(0).getId(), productTypeTag2List.get(0).getName(),
                        productTypeTag2List.get(0).getDescription(), productTypeTag2List.get(0).getLogo(),
                        specialProductSubList,
                        ProductTypeTag2ListEntity.RIGHT));
            }
            //如果len>=3,展示1,2位带子列表的
            if (productTypeTag2List.size() >= 3) {
                specialProductSubList.add(productTypeTag2List.get(1));
                specialProductSubList.add(productTypeTag2List.get(2));
                specialProductDisplayList.add(new ProductTypeTag2ListEntity(productTypeTag2List.get(0).getId(), productTypeTag2List.get(0).getName(),
                        productTypeTag2List.get(0).getDescription(), productTypeTag2List.get(0).getLogo(),
                        ProductTypeTag2ListEntity.LEFT));
                specialProductDisplayList.add(new ProductTypeTag2ListEntity(productTypeTag2List.get(0).getId(), productTypeTag2List.get(0).getName(),
                        productTypeTag2List.get(0).getDescription(), productTypeTag2List.get(0).getLogo(),
                        specialProductSubList,
                        ProductTypeTag2ListEntity.RIGHT));
            }
            // The display list was created fresh in loadIndexData, so entries from an earlier
            // refresh are not added to again.
            specialProductAdapter.setNewData(specialProductDisplayList);
        }

    }

    /**
     * Paging values sent with each message request; nothing in this class changes them.
     */
    private int articleType = 1;
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void showArticleList(boolean isRefresh, List<MsgBean> list) {
        // An empty message list leaves the toolbar icon as it was.
        if (list.size() > 0) {
            latestMsgId = String.valueOf(list.get(0).getId());
            // First run: nothing is saved yet, so the latest id is stored and the plain icon is
            // shown. Later, if the saved id is 5 and the newest is 7, the icon with the red dot is
            // shown.
            savedMsgId = (String) SpUtils.get(BaseApp.getAppContext(), "MSG_CENTER_ID", "");
            // Only the first id is stored here; later ones are stored when the message center
            // shows them.
            if (TextUtils.isEmpty(savedMsgId)) {
                SpUtils.put(BaseApp.getAppContext(), "MSG_CENTER_ID", latestMsgId);
            }
            if (!TextUtils.isEmpty(savedMsgId) && !savedMsgId.equals(latestMsgId)) {
                toolbarRightImage.setImageResource(R.mipmap.icon_home_news_with_point);
            } else {
                toolbarRightImage.setImageResource(R.mipmap.icon_home_msg);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping is tied to onStart/onStop so the marquee animates only while the fragment is
        // visible.
        mMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止滚动
        mMarqueeView.stopFlipping();
    }

    /**
     * 设置MarqueeView
     */
    private void setupMarquee(IndexDataBean indexData) {
        // Each loan-application entry becomes one marquee line made of its icon and comment, in
        // the order the server sent them.
        List<MarqueeViewBean> marqueeViewList = new ArrayList<>();
        List<IndexDataBean.UserLoanApplyListEntity> userLoanApplyList = indexData.getUserLoanApplyList();
        int len = indexData.getUserLoanApplyList().size();

        for (int i = 0; i < len; i++) {
            marqueeViewList.add(new MarqueeViewBean(userLoanApplyList.get(i).getIcon(), userLoanApplyList.get(i).getComment()));
        }
        MarqueeFactory<LinearLayout, MarqueeViewBean> marqueeFactory = new MarqueeItemFactory(getActivity());
        marqueeFactory.setData(marqueeViewList);
        mMarqueeView.setInAndOutAnim(R.anim.in_top, R.anim.out_bottom);
        mMarqueeView.setMarqueeFactory(marqueeFactory);
        // Started here as well as in onStart, because the data usually arrives after onStart has
        // already run.
        mMarqueeView.startFlipping();
    }


    //专题推荐 汇总数据
    List<ProductTypeTag2ListEntity> specialProductDisplayList = new ArrayList<>();
    //二级Tag结果表
    private List<ProductTypeTag2ListEntity> productTypeTag2List;
    //临时子列表
    List<ProductTypeTag2ListEntity> specialProductSubList = new ArrayList<>();


    @Override
    public void showLoading() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after the bound views are gone, such as a late
        // presenter response.
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pausing stops the banner's automatic paging once the fragment is destroyed.
        if (mBanner != null) {
            mBanner.pause();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    //============检查版本更新======================================================================

    private boolean hasUpdate = false;
    private boolean forceUpdate = false;//是否强制更新
    private HttpHeaders headers = new HttpHeaders();
    private HttpParams params = new HttpParams();
    private UIData updateData;
    private LayoutDialog updateDialog;

    private void checkVersion() {
        // The timestamp is taken when the check starts. The version header and the appVersion
        // parameter both carry AppConfig's channel value.
        headers.put("deviceNo", AppConfig.getInstance().getDeviceId());
        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
        headers.put("deviceType", "ANDROID");
        headers.put("version", AppConfig.getInstance().getChannel());

        params.put("APPID", AppUtils.getAppId(getActivity()));
        params.put("appVersion", AppConfig.getInstance().getChannel());

        // The builder POSTs the headers and parameters to the update server; executeMission at the
        // end actually sends the request.
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setHttpHeaders(headers)
                .setRequestMethod(HttpRequestMethod.POST)
                .setRequestParams(params)
                .setRequestUrl("http://www.update-server.example/api/common/getVersion.do")
                .request(new RequestVersionListener() {
                    @Override
                    @Nullable
                    public UIData onRequestVersionSuccess(String response) {
                        Timber.d("版本更新信息" + response);
                        try {
                            JSONObject jo = new JSONObject(response);
                            // Only a code of "0" is read as success. A missing field or bad JSON
                            // throws JSONException, which is caught, and hasUpdate keeps its
                            // previous value.
                            if ("0".equals(jo.getString("code"))) {
                                JSONObject data = jo.getJSONObject("data");
                                String newVersion = data.optString("version");
                                String downloadUrl = data.optString("downloadUrl");
                                String content = data.optString("content");
                                // optBoolean gives false when "override" is missing, so updates
                                // are optional unless the server says otherwise.
                                forceUpdate = data.optBoolean("override");

                                updateData = UIData.create()
                                        .setDownloadUrl(downloadUrl)
                                        .setContent(content);
                                // Only a result of 1 from compareVersion sets hasUpdate; any other
                                // result leaves it as it was.
                                if (1 == PhoneUtils.compareVersion(newVersion, AppUtils.getVersionName(getActivity()))) {
                                    //有版本更新
                                    hasUpdate = true;
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // null: no newer version, so the library shows no dialog
                        return hasUpdate ? updateData : null;
                    }

                    @Override
                    public void onRequestVersionFailure(String response) {

                    }
                });
        // The library calls this to build the dialog; bean is the UIData returned above, so its
        // content is the server's update text.
        builder.setCustomVersionDialogListener((context, bean) -> {
            updateDialog = new LayoutDialog(context, R.style.BaseDialog, R.layout.dialog_update_version);
            // The dialog is shown only when an update was found, but it is still set up and
            // returned below either way.
            if (hasUpdate) {
                updateDialog.show();
            }
            TextView textLogMsg = updateDialog.findViewById(R.id.tv_dialog_update_content);
            ImageView imgClose = updateDialog.findViewById(R.id.img_dialog_update_close);
            //设置内容
            textLogMsg.setText(bean.getContent());
            // A forced update blocks every way of closing the dialog: outside taps, the close
            // button and the back key.
            if (forceUpdate) {
                //设置点击空白不消失
                updateDialog.setCanceledOnTouchOutside(false);
                //让关闭按钮消失
                imgClose.setVisibility(View.GONE);
                //监听点击回退键
                updateDialog.setOnKeyListener((dialog, keyCode, event) -> {
                    //拦截回退键,强制更新时对话框不可关闭
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        return true;

                    } else {
                        return false;
                    }
                });
            } else {
                //设置点击空白消失
                updateDialog.setCanceledOnTouchOutside(true);
                //点击关闭按钮取消对话框
                imgClose.setOnClickListener(v -> {
                    updateDialog.cancel();
                });
            }
            // The library receives this dialog to drive the download from.
            return updateDialog;
        });
        // Starts the request, using the activity as the context for the dialog and download.
        builder.executeMission(getActivity());
    }
}
