/*
 * Hosts a three-tab main screen: a bottom bar switches among three fragments kept in one array,
 * and the toolbar is shown or hidden depending on the tab. initData registers a connectivity
 * receiver and then chooses one of two tab sets based on UserSession.isVest(); each set has its
 * own fragments, icons and labels. Losing the network hides the bottom bar and toolbar behind an
 * error view, and a button there opens the system wireless settings. onDestroy unregisters the
 * receiver. Exiting with back takes a second press within 2000 ms.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.component.DaggerMainComponent;
import com.calsavan.zmdk.di.module.MainModule;
import com.calsavan.zmdk.mvp.contract.EmptyContract;
import com.calsavan.zmdk.mvp.http.entity.UserSession;
import com.calsavan.zmdk.mvp.presenter.MainPresenter;
import com.calsavan.zmdk.mvp.ui.fragment.HomeFragment;
import com.calsavan.zmdk.mvp.ui.fragment.HomeFragmentVest;
import com.calsavan.zmdk.mvp.ui.fragment.LoanProjectsFragment;
import com.calsavan.zmdk.mvp.ui.fragment.LoanProjectsFragmentVest;
import com.calsavan.zmdk.mvp.ui.fragment.MineFragment;
import com.calsavan.zmdk.mvp.ui.fragment.MineFragmentVest;
import com.calsavan.zmdk.mvp.ui.widget.bottombar.BottomBar;
import com.calsavan.zmdk.mvp.ui.widget.bottombar.BottomBarTab;
import com.calsavan.zmdk.receiver.NetWorkStatusChangeReceiver;

import me.yokeyword.fragmentation.ISupportFragment;

public class MainActivity extends BaseSupportActivity<MainPresenter> implements EmptyContract.View, NetWorkStatusChangeReceiver.Listener {
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;
    @BindView(R.id.main_frame)
    FrameLayout mMainFrame;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_image_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;

    @BindView(R.id.view_net_error)
    View mViewNetError;
    @BindView(R.id.view_line_home_top)
    View mViewLineTop;
    /**
     * Time of the last back press that showed the exit hint, in milliseconds since the epoch. Its
     * starting value of 0 makes the first press always show the hint.
     */
    private double lastBackPressTime = 0;
    private BottomBarTab homeTab;
    private BottomBarTab loanTab;
    private BottomBarTab mineTab;
    /**
     * Indexed by bottom-bar position: 0 is the home fragment, 1 the loan projects fragment and 2
     * the mine fragment. The tab listeners index it with both the new position and the previous
     * one, so all three entries must be set before a tab is selected.
     */
    private ISupportFragment[] fragments = new ISupportFragment[3];
    private NetWorkStatusChangeReceiver netWorkReceiver;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component, with this activity passed to MainModule, and injects this
        // activity's dependencies.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout resource id handed back to the base class.
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The receiver gets CONNECTIVITY_ACTION broadcasts and reports them back through
        // onNetConnected and onNetDisconnected.
        netWorkReceiver = new NetWorkStatusChangeReceiver(this);
        registerReceiver(netWorkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // In the vest case the toolbar stays hidden for good. In the normal case it starts visible
        // with the back button hidden, and after that each tab decides whether it shows.
        if (UserSession.isVest()) {
            mToolbar.setVisibility(View.GONE);
            initVestTabs();
        } else {
            mToolbar.setVisibility(View.VISIBLE);
            toolbarBack.setVisibility(View.GONE);
            initNormalTabs();
        }
    }

    /**
     * The fragments are created or found first, so the array is full before any tab listener can
     * index it.
     */
    private void initVestTabs() {
        setupVestFragments();
        homeTab = new BottomBarTab(activity, R.drawable.tab_home_vest, "账单");
        loanTab = new BottomBarTab(activity, R.drawable.tab_loan_project_vest, "发现");
        mineTab = new BottomBarTab(activity, R.drawable.tab_mine_vest, "设置");
        // Tabs are added in the same order as the fragments array, so a tab's position equals its
        // fragment's index.
        mBottomBar
                .addItem(homeTab)
                .addItem(loanTab)
                .addItem(mineTab);

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Shows the fragment for the chosen tab and hides the one at prePosition. Vest
                // tabs change nothing else.
                showHideFragment(fragments[position], fragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    private void initNormalTabs() {
        setupFragments();
        homeTab = new BottomBarTab(activity, R.drawable.tab_home, "首页");
        loanTab = new BottomBarTab(activity, R.drawable.tab_loan_project, "贷款");
        mineTab = new BottomBarTab(activity, R.drawable.tab_mine, "我的");
        mBottomBar
                .addItem(homeTab)
                .addItem(loanTab)
                .addItem(mineTab);

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Only the loan tab, position 1, shows the toolbar; it gets a white background and
                // a title, and the right image is hidden. The home and mine tabs hide the toolbar.
                // The divider line is hidden on all three tabs.
                switch (position) {
                    case 0:
                        mToolbar.setVisibility(View.GONE);
                        mViewLineTop.setVisibility(View.GONE);
                        break;
                    case 1:
                        mToolbar.setVisibility(View.VISIBLE);
                        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
                        mToolbarTitle.setText("贷款大全");
                        imgToolbarRight.setVisibility(View.GONE);
                        mViewLineTop.setVisibility(View.GONE);
                        break;
                    case 2:
                        mToolbar.setVisibility(View.GONE);
                        mViewLineTop.setVisibility(View.GONE);
                        break;
                }
                // The fragment switch runs after the toolbar has been set for the new tab.
                showHideFragment(fragments[position], fragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }


    /**
     * 添加/显示 Fragment
     */
    private void setupFragments() {
        // If a HomeFragment is already present, the fragments were kept from an earlier instance
        // of this activity and are reused.
        ISupportFragment homeFragment = findFragment(HomeFragment.class);
        // The title and right image are set while the toolbar is shown, then the toolbar is hidden
        // again. The net result is that the home tab starts without a toolbar.
        mToolbar.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("芝麻贷款");
        imgToolbarRight.setVisibility(View.VISIBLE);
        mToolbar.setVisibility(View.GONE);
        mViewLineTop.setVisibility(View.GONE);
        if (homeFragment == null) {
            fragments[0] = new HomeFragment();
            fragments[1] = new LoanProjectsFragment();
            fragments[2] = new MineFragment();
            // Adds all three fragments to main_frame and shows the one at index 0.
            loadMultipleRootFragments(R.id.main_frame, 0, fragments);
        } else {
            fragments[0] = homeFragment;
            // After a restore, the existing fragments are looked up rather than created, so they
            // are not added to the container a second time.
            fragments[1] = findFragment(LoanProjectsFragment.class);
            fragments[2] = findFragment(MineFragment.class);
        }
    }

    private void setupVestFragments() {
        ISupportFragment homeFragment = findFragment(HomeFragmentVest.class);
        if (homeFragment == null) {
            fragments[0] = new HomeFragmentVest();
            fragments[1] = new LoanProjectsFragmentVest();
            fragments[2] = new MineFragmentVest();
            loadMultipleRootFragments(R.id.main_frame, 0, fragments);
        } else {
            fragments[0] = findFragment(HomeFragmentVest.class);
            fragments[1] = findFragment(LoanProjectsFragmentVest.class);
            fragments[2] = findFragment(MineFragmentVest.class);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    /**
     * This screen has no loading indicator, so this method and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBackPressedSupport() {
        // Example: presses at 10000 ms and 11500 ms are 1500 ms apart, inside the 2000 ms window,
        // so the second press calls ArmsUtils.exitApp(). A press 2500 ms after the hint only shows the
        // hint again and restarts the window.
        double currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000)//双击返回间隔
        {
            ArmsUtils.makeText(this, "再按一次退出程序");
            lastBackPressTime = currentTime;
        } else {
            ArmsUtils.exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData(Bundle). Without this call the receiver would outlive
        // the activity.
        unregisterReceiver(netWorkReceiver);
    }

    @Override
    public void onNetDisconnected() {
        // The error view takes the place of the normal controls, and the toolbar is hidden
        // whichever tab is selected.
        mViewNetError.setVisibility(View.VISIBLE);
        mBottomBar.setVisibility(View.GONE);
        mToolbar.setVisibility(View.GONE);
        ArmsUtils.makeText(this, "网络不可用，请检查网络设置");
    }

    @Override
    public void onNetConnected(int netType) {
        // netType is not used. Only the bottom bar comes back; the toolbar stays hidden until a
        // tab selection sets it again.
        mBottomBar.setVisibility(View.VISIBLE);
        mViewNetError.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_state_layout_set)
    public void onViewClicked() {
        // Opens the system wireless settings screen.
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
