/*
 * Binds a LoginActivity's view fields to views found under a root view, sends clicks on nine of
 * those views to the activity's onViewClicked, and undoes all of this in unbind. The constructor
 * looks up each view by resource id, casts it where the field needs a concrete type, keeps each
 * clickable view in a private field and attaches a debouncing click listener to it. unbind needs a
 * completed constructor and may run only once. It clears the activity's fields and then detaches
 * the listeners from the saved views. A second call throws instead of clearing anything.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind call is detected.
   */
  private LoginActivity activity;

  /**
   * Each clickable view is kept here so unbind can still reach it to remove its listener after the
   * activity's matching field has been set to null.
   */
  private View toolbarRightView;

  private View phoneClearView;

  private View getValidateCodeView;

  private View pwdClearView;

  private View pwdHideCheckView;

  private View loginView;

  private View registerRapidView;

  private View forgetPasswordView;

  private View loginChangeView;

  /**
   * Any id that Butter Knife's Utils cannot find under view raises an exception, and the
   * description string names the field or method that needed it, so a layout missing one of these
   * ids fails here at bind time.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View view) {
    this.activity = target;

    // view1 is reused for every clickable view. Each block finds the view, casts it into the
    // activity's field, saves it and then attaches the listener.
    View view1;
    view1 = Utils.findRequiredView(view, R.id.toolbar_right, "field 'mToolbarRight' and method 'onViewClicked'");
    target.mToolbarRight = Utils.castView(view1, R.id.toolbar_right, "field 'mToolbarRight'", XTextView.class);
    toolbarRightView = view1;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap results in one doClick call.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same onViewClicked, so the activity has to tell them
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // Views that have no click handler are looked up and cast in one call, and no reference to
    // them is kept here.
    target.mToolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'mToolbarTitle'", XTextView.class);
    target.mTvLoginType = Utils.findRequiredViewAsType(view, R.id.tv_login_type, "field 'mTvLoginType'", XTextView.class);
    target.mEtPhoneInput = Utils.findRequiredViewAsType(view, R.id.et_phone_input, "field 'mEtPhoneInput'", AppCompatEditText.class);
    view1 = Utils.findRequiredView(view, R.id.img_phone_content_clear, "field 'mImgPhoneContentClear' and method 'onViewClicked'");
    target.mImgPhoneContentClear = Utils.castView(view1, R.id.img_phone_content_clear, "field 'mImgPhoneContentClear'", ImageView.class);
    phoneClearView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtValidateCodeInput = Utils.findRequiredViewAsType(view, R.id.et_validate_code_input, "field 'mEtValidateCodeInput'", AppCompatEditText.class);
    view1 = Utils.findRequiredView(view, R.id.login_get_validate_code, "field 'mLoginGetValidateCode' and method 'onViewClicked'");
    target.mLoginGetValidateCode = Utils.castView(view1, R.id.login_get_validate_code, "field 'mLoginGetValidateCode'", XTextView.class);
    getValidateCodeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlGetValidateCode = Utils.findRequiredViewAsType(view, R.id.ll_get_validate_code, "field 'mLlGetValidateCode'", LinearLayout.class);
    target.mLlLoginByPwd = Utils.findRequiredViewAsType(view, R.id.ll_login_by_pwd, "field 'mLlLoginByPwd'", LinearLayout.class);
    // This line is bound as a plain View with no cast, so its field can hold any view type.
    target.mViewLineValidateCode = Utils.findRequiredView(view, R.id.view_line_validate_code, "field 'mViewLineValidateCode'");
    target.mEtPwdInput = Utils.findRequiredViewAsType(view, R.id.et_pwd_input, "field 'mEtPwdInput'", AppCompatEditText.class);
    view1 = Utils.findRequiredView(view, R.id.img_pwd_content_clear, "field 'mImgPwdContentClear' and method 'onViewClicked'");
    target.mImgPwdContentClear = Utils.castView(view1, R.id.img_pwd_content_clear, "field 'mImgPwdContentClear'", ImageView.class);
    pwdClearView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.cbx_pwd_content_hide, "field 'mChxPwdContentHide' and method 'onViewClicked'");
    // The CheckBox gets a click listener rather than a checked-change listener. CompoundButton
    // toggles its checked state before calling the click listener, so onViewClicked sees the new
    // state.
    target.mChxPwdContentHide = Utils.castView(view1, R.id.cbx_pwd_content_hide, "field 'mChxPwdContentHide'", CheckBox.class);
    pwdHideCheckView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view1, R.id.tv_login, "field 'mTvLogin'", XTextView.class);
    loginView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLoginNotice = Utils.findRequiredViewAsType(view, R.id.tv_login_notice, "field 'mTvLoginNotice'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.tv_register_rapid, "field 'mTvRegisterRapid' and method 'onViewClicked'");
    target.mTvRegisterRapid = Utils.castView(view1, R.id.tv_register_rapid, "field 'mTvRegisterRapid'", XTextView.class);
    registerRapidView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onViewClicked'");
    target.mTvForgetPassword = Utils.castView(view1, R.id.tv_forget_password, "field 'mTvForgetPassword'", XTextView.class);
    forgetPasswordView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlLoginBottom = Utils.findRequiredViewAsType(view, R.id.ll_login_bottom, "field 'mLlLoginBottom'", LinearLayout.class);
    // tv_login_change has a click handler but no activity field. It is kept only in
    // loginChangeView, and unbind has no activity field to clear for it.
    view1 = Utils.findRequiredView(view, R.id.tv_login_change, "method 'onViewClicked'");
    loginChangeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.activity;
    // Clearing activity right after this check means any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Setting these fields to null stops the activity from holding views after unbind. Any later
    // use of them in the activity will meet null.
    target.mToolbarRight = null;
    target.mToolbarTitle = null;
    target.mTvLoginType = null;
    target.mEtPhoneInput = null;
    target.mImgPhoneContentClear = null;
    target.mEtValidateCodeInput = null;
    target.mLoginGetValidateCode = null;
    target.mLlGetValidateCode = null;
    target.mLlLoginByPwd = null;
    target.mViewLineValidateCode = null;
    target.mEtPwdInput = null;
    target.mImgPwdContentClear = null;
    target.mChxPwdContentHide = null;
    target.mTvLogin = null;
    target.mTvLoginNotice = null;
    target.mTvRegisterRapid = null;
    target.mTvForgetPassword = null;
    target.mLlLoginBottom = null;

    // Each anonymous listener captures target, so removing it stops these views from keeping the
    // activity reachable.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    getValidateCodeView.setOnClickListener(null);
    getValidateCodeView = null;
    pwdClearView.setOnClickListener(null);
    pwdClearView = null;
    pwdHideCheckView.setOnClickListener(null);
    pwdHideCheckView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerRapidView.setOnClickListener(null);
    registerRapidView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    // This is the one listener with no matching activity field cleared above, so detaching it here
    // is the only cleanup done for tv_login_change.
    loginChangeView.setOnClickListener(null);
    loginChangeView = null;
  }
}
