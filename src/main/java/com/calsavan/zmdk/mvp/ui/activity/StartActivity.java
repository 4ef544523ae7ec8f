/*
 * Splash screen. It shows a loading image, asks the presenter for a vest check, and then runs a
 * chain of permission requests. When the chain reports back through onComplete, it waits two more
 * seconds, chooses MainActivity, the intro pages or quick login, and finishes. The handler created
 * in onCreate carries both the start of the chain and the delayed navigation, and onDestroy
 * cancels whatever is still pending.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.component.DaggerHomeComponent;
import com.calsavan.zmdk.di.module.HomeAdapterModule;
import com.calsavan.zmdk.mvp.contract.IndexContract;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.UserSession;
import com.calsavan.zmdk.mvp.presenter.HomePresenter;
import com.calsavan.zmdk.permission.BasicPermissionHelper;
import com.calsavan.zmdk.permission.CallbackPermissionHelper;
import com.calsavan.zmdk.permission.PermissionHelper;
import com.calsavan.zmdk.permission.PhonePermissionHelper;
import com.calsavan.zmdk.permission.StoragePermissionHelper;
import com.calsavan.zmdk.utils.SpUtils;

import java.util.Arrays;
import java.util.List;

public class StartActivity extends BaseSupportActivity<HomePresenter>
    implements CallbackPermissionHelper.PermissionCallback, IndexContract.View {
  private static int splashDelay = 1 * 1000;
  /**
   * Created in onCreate before anything is posted to it. onComplete and onDestroy both assume it
   * is set.
   */
  private Handler handler;
  private ImageView splashImage;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fullscreen
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // splashImage is set in initData, so this relies on super.onCreate having already called
    // initData.
    splashImage.setImageResource(R.mipmap.img_loading);

    mPresenter.requestVestCheck();

    handler = new Handler();
    // Posted rather than called directly, so the permission requests start only after onCreate has
    // returned.
    handler.post(() -> checkPermissions());
  }

  private void checkPermissions() {
    CallbackPermissionHelper chainHelper = new CallbackPermissionHelper();
    chainHelper.setCallback(this);
    // Before Android 6 permissions are granted at install, so the request chain is skipped and the
    // final callback helper is checked at once.
    if (!PermissionHelper.isMarshmallowOrLater()) {
      chainHelper.check();
      return;
    }

    // Each helper requests its permissions and then hands over to the next one in the chain.
    if (!PhonePermissionHelper.isGranted()) {
      // The chain is built back to front, each helper receiving the next one in its constructor.
      // The run order is location (1002), phone (1003), storage (1004), then the callback helper.
      PermissionHelper nextHelper =
          new StoragePermissionHelper(this, 1004,
              Arrays.asList(PermissionHelper.STORAGE_PERMISSIONS), chainHelper);
      nextHelper =
          new PhonePermissionHelper(this, 1003,
              Arrays.asList(PermissionHelper.PHONE_PERMISSIONS), nextHelper);
      new BasicPermissionHelper(this, 1002,
          Arrays.asList(PermissionHelper.LOCATION_PERMISSIONS), nextHelper).check();// 放在最前面处理
    } else {
      // With phone permission already granted, the run order is storage (1004), phone (1003), then
      // the callback helper. Location is not requested on this path.
      PermissionHelper nextHelper =
          new PhonePermissionHelper(this, 1003,
              Arrays.asList(PermissionHelper.PHONE_PERMISSIONS), chainHelper);
      new StoragePermissionHelper(this, 1004,
          Arrays.asList(PermissionHelper.STORAGE_PERMISSIONS), nextHelper).check();
    }
  }

  private void gotoNextScreen() {
    // A vest session always goes to MainActivity; otherwise the intro pages show until they have
    // been opened once, and then login status decides between main and quick login.
    if (UserSession.isVest()) {
      ArmsUtils.startActivity(MainActivity.class);
    } else if (!(boolean) SpUtils.get(this, "FIRST_OPEN", false)) {
      ArmsUtils.startActivity(ScreenSlideActivity.class);
    } else {
      if (UserSession.isLogin()) {
        ArmsUtils.startActivity(MainActivity.class);
      } else {
        ArmsUtils.startActivity(LoginQuickActivity.class);
      }
    }

    // Reached in every branch, so the splash screen is removed from the back stack.
    finish();
  }

  @Override public Resources getResources() {
    Resources res = super.getResources();
    Configuration conf = new Configuration();
    conf.setToDefaults();
    res.updateConfiguration(conf, res.getDisplayMetrics());
    return res;
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                   int[] grantResults) {
    // Request codes 1002 to 1004 map back to the helper that made the request. An unknown code
    // goes straight to onComplete so the splash screen still moves on.
    PermissionHelper helper = PermissionHelper.getHelper(requestCode);
    if (helper != null) {
      helper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } else {
      onComplete();
    }
  }

  @Override public void onComplete() {
    // Navigation waits 2000 ms after the chain reports completion.
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        gotoNextScreen();
      }
    }, 2000L);
  }

  /** A user who leaves the splash before the delay ends is not sent on to the next screen. */
  @Override protected void onDestroy() {
    super.onDestroy();
    // A null token removes every pending runnable here, both the posted permission check and the
    // delayed navigation.
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * HomeAdapterModule receives this activity as the IndexContract view. Only requestVestCheck is
   * called from this screen, and the index callbacks below are empty.
   */
  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {

    DaggerHomeComponent.builder()
        .appComponent(appComponent)
        .homeAdapterModule(new HomeAdapterModule(this))
        .build()
        .inject(this);
  }

  @Override public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_start;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    splashImage = findViewById(R.id.img_start);
  }

  @Override public void showMessage(@NonNull String message) {

  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {


  }

  @Override public void showIndexData(IndexDataBean indexDataBean) {

  }

  @Override
  public void showArticleList(boolean isRefresh, List<MsgBean> dataList) {

  }

  @Override public void openApplyPage(String callbackId, String url, int callbackFlag) {

  }
}
