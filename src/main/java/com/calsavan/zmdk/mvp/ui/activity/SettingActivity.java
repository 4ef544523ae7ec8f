/*
 * Settings screen built on the login presenter. Its rows clear the cache, offer to dial the
 * hotline, show a QR-code dialog, or log out. Only logout goes through the presenter: showLoading
 * and hideLoading show and hide the loading dialog, and onLogout clears the stored preferences,
 * closes every activity and opens quick login. The remaining LoginContract callbacks are empty.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.component.DaggerLoginComponent;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.utils.CacheCleaner;
import com.calsavan.zmdk.utils.SpUtils;
import com.calsavan.zmdk.di.module.LoginModule;
import com.calsavan.zmdk.dialog.LayoutDialog;
import com.calsavan.zmdk.mvp.contract.LoginContract;
import com.calsavan.zmdk.mvp.presenter.LoginPresenter;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;

public class SettingActivity extends BaseSupportActivity<LoginPresenter>
    implements LoginContract.View {
  @BindView(R.id.toolbar_title)
  XTextView mToolbarTitle;
  @BindView(R.id.tv_set_online_service)
  TextView mTvSetOnlineService;
  private SpannableString hotlineText;
  /**
   * tipDialog and qrCodeDialog are rebuilt each time they open. loadingDialog is built once in
   * initData.
   */
  private MaterialDialog tipDialog, loadingDialog;
  private LayoutDialog qrCodeDialog;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Injects mPresenter. LoginModule receives this activity as the view, and onViewClicked relies
    // on the injected presenter for logout.
    DaggerLoginComponent.builder()
        .appComponent(appComponent)
        .loginModule(new LoginModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_setting;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mToolbarTitle.setText(this.getResources().getString(R.string.set));
    // Built once here because showLoading and hideLoading assume it exists. A loading callback
    // that ran before initData would find it null.
    loadingDialog =
        new MaterialDialog.Builder(this).content(R.string.logout_ing).progress(true, 0).build();
    setupText();
  }

  private void setupText() {
    SpannableString onlineServiceText =
        new SpannableString("关注微信公众号“星河服务”");
    // The leading text is seven characters, so the grey span runs from index 7 to the end, which
    // is 13 characters. It covers only the quoted name, quotes included.
    onlineServiceText.setSpan(new ForegroundColorSpan(0xFF606060), 7, onlineServiceText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTvSetOnlineService.setText(onlineServiceText);
    // Kept for showCallDialog. The blue span starts after the four leading characters and covers
    // the quoted number with its quotes.
    hotlineText = new SpannableString("是否拨打“000-00000000”");
    hotlineText.setSpan(new ForegroundColorSpan(0xFF1A86FF), 4, hotlineText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  @OnClick({
      R.id.rl_set_about_us, R.id.rl_set_contact_customer_service, R.id.rl_set_online_customer_service,
      R.id.tv_logout
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // This row clears the app cache through CacheCleaner and confirms with a toast.
      case R.id.rl_set_about_us:
        CacheCleaner.clean(this);
        Toast.makeText(this, "清理成功", Toast.LENGTH_SHORT).show();
        break;
      case R.id.rl_set_contact_customer_service:
        showCallDialog();
        break;
      case R.id.rl_set_online_customer_service:
        showQrCodeDialog();
        break;
      case R.id.tv_logout:
        // Logout completion arrives through onLogout.
        mPresenter.logout();
        break;
    }
  }

  /**
   * A new dialog is created on every tap. Its close icon is looked up after show() and only
   * cancels the dialog.
   */
  private void showQrCodeDialog() {
    qrCodeDialog =
        new LayoutDialog(this, R.style.BaseDialog, R.layout.dialog_wechat_qr_code);
    qrCodeDialog.show();
    ImageView imgClose = qrCodeDialog.findViewById(R.id.img_dialog_wechat_close);
    imgClose.setOnClickListener(view -> {
      qrCodeDialog.cancel();
    });
  }

  /**
   * Reuses a generic tip layout: it sets the message to the colored hotline text, relabels the
   * confirm button, and makes the cancel button and its divider visible.
   */
  private void showCallDialog() {
    tipDialog = new MaterialDialog.Builder(this).customView(R.layout.dialog_tip_message, false).build();
    tipDialog.show();
    TextView contentDialog = tipDialog.getCustomView().findViewById(R.id.dialog_message);
    TextView btnConfirm = tipDialog.getCustomView().findViewById(R.id.dialog_confirm);
    TextView btnCancel = tipDialog.getCustomView().findViewById(R.id.dialog_cancel);
    View lineView = tipDialog.getCustomView().findViewById(R.id.view_line_dialog_message);
    contentDialog.setText(hotlineText);
    btnConfirm.setText("拨打");
    btnConfirm.setTextColor(Color.parseColor("#3D7BFF"));

    btnCancel.setVisibility(View.VISIBLE);
    lineView.setVisibility(View.VISIBLE);

    btnCancel.setOnClickListener(view -> {
      tipDialog.cancel();
    });
    btnConfirm.setOnClickListener(view -> {
      tipDialog.cancel();
      // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
      // call, so no call permission is needed.
      Intent intent = new Intent(Intent.ACTION_DIAL);
      Uri data = Uri.parse("tel:000-00000000");
      intent.setData(data);
      activity.startActivity(intent);
    });
  }

  @Override
  public void onSendCodeSuccess() {

  }

  @Override
  public void onLoginSuccess() {

  }

  @Override
  public void onResetSuccess() {

  }

  @Override
  public void onRegisterSuccess() {

  }

  @Override
  public void onLogout() {
    SpUtils.clear(this);
    logoutAndGoToLogin();
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void showError(String errorMsg) {
  }

  @Override
  public void showLoading() {
    loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    loadingDialog.dismiss();
  }

  @Override
  public void onCaptchaChecked(boolean captchaRequired) {

  }

  /**
   * killAll closes every activity the framework tracks, so pressing Back on quick login cannot
   * return to a logged-in screen. finish then ends this activity too.
   */
  public void logoutAndGoToLogin() {
    ArmsUtils.killAll();
    ArmsUtils.startActivity(LoginQuickActivity.class);
    this.finish();
  }
}
