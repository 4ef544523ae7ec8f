/*
 * Binds the forgot-password screen's views into the fields of a ForgetPasswordActivity and
 * connects its clickable views to that activity. The constructor looks up each view by id under
 * the given root and assigns it to the activity. For the eight clickable views it also keeps the
 * view in a field of its own and attaches a debounced listener that forwards every click, with the
 * clicked view, to onViewClicked. unbind reverses this and may run only once: it nulls the
 * activity's fields, then removes each listener from the held views.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private ForgetPasswordActivity target;

  /**
   * Clickable views are held here, untyped, only so unbind can still remove their click listeners
   * after the activity's own fields have been nulled.
   */
  private View phoneClearView;
  private View codeClearView;
  private View getCodeView;
  private View pwdClearView;
  private View pwdHideView;
  private View pwdConfirmClearView;
  private View pwdConfirmHideView;
  private View stepView;

  /**
   * Must run on the main thread, with source being a root that contains every id below. A missing
   * id makes Utils throw IllegalStateException using the quoted field description, so the layout
   * and this list must change together.
   */
  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once untyped, cast to the field's type, stored
    // for unbind, then given its listener.
    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", XTextView.class);
    target.mTvForgetPasswordNotice = Utils.findRequiredViewAsType(source, R.id.tv_forget_password_notice, "field 'mTvForgetPasswordNotice'", TextView.class);
    target.mEtForgetPwdPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone_input, "field 'mEtForgetPwdPhoneInput'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_phone_content_clear, "field 'mImgPhoneContentClear' and method 'onViewClicked'");
    target.mImgPhoneContentClear = Utils.castView(view, R.id.img_phone_content_clear, "field 'mImgPhoneContentClear'", ImageView.class);
    phoneClearView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a double tap reaches onViewClicked once. Every listener
    // passes the view itself, so the activity tells the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlForgetPwdMobile = Utils.findRequiredViewAsType(source, R.id.ll_forget_pwd_mobile, "field 'mLlForgetPwdMobile'", LinearLayout.class);
    target.mEtForgetPwdValidateCodeInput = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_validate_code_input, "field 'mEtForgetPwdValidateCodeInput'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_code_content_clear, "field 'mImgCodeContentClear' and method 'onViewClicked'");
    target.mImgCodeContentClear = Utils.castView(view, R.id.img_code_content_clear, "field 'mImgCodeContentClear'", ImageView.class);
    codeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_get_validate_code, "field 'mTvForgetPwdGetValidateCode' and method 'onViewClicked'");
    target.mTvForgetPwdGetValidateCode = Utils.castView(view, R.id.tv_forget_pwd_get_validate_code, "field 'mTvForgetPwdGetValidateCode'", XTextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlForgetPwdGetValidateCode = Utils.findRequiredViewAsType(source, R.id.ll_forget_pwd_get_validate_code, "field 'mLlForgetPwdGetValidateCode'", LinearLayout.class);
    target.mEtForgetPwdInput = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_input, "field 'mEtForgetPwdInput'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_pwd_content_clear, "field 'mImgPwdContentClear' and method 'onViewClicked'");
    target.mImgPwdContentClear = Utils.castView(view, R.id.img_pwd_content_clear, "field 'mImgPwdContentClear'", ImageView.class);
    pwdClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is a CheckBox, so its own checked-state toggle happens before the click is
    // delivered, and onViewClicked sees the state after the toggle.
    view = Utils.findRequiredView(source, R.id.cbx_pwd_content_hide, "field 'mCbxPwdContentHide' and method 'onViewClicked'");
    target.mCbxPwdContentHide = Utils.castView(view, R.id.cbx_pwd_content_hide, "field 'mCbxPwdContentHide'", CheckBox.class);
    pwdHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPwdConfirmInput = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm_input, "field 'mEtPwdConfirmInput'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_pwd_confirm_content_clear, "field 'mImgPwdConfirmContentClear' and method 'onViewClicked'");
    target.mImgPwdConfirmContentClear = Utils.castView(view, R.id.img_pwd_confirm_content_clear, "field 'mImgPwdConfirmContentClear'", ImageView.class);
    pwdConfirmClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbx_pwd_confirm_content_hide, "field 'mCbxPwdConfirmContentHide' and method 'onViewClicked'");
    target.mCbxPwdConfirmContentHide = Utils.castView(view, R.id.cbx_pwd_confirm_content_hide, "field 'mCbxPwdConfirmContentHide'", CheckBox.class);
    pwdConfirmHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlForgetPwdSet = Utils.findRequiredViewAsType(source, R.id.ll_forget_pwd_set, "field 'mLlForgetPwdSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_step, "field 'mTvForgetPwdStep' and method 'onViewClicked'");
    target.mTvForgetPwdStep = Utils.castView(view, R.id.tv_forget_pwd_step, "field 'mTvForgetPwdStep'", XTextView.class);
    stepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two divider lines are kept as plain Views, so they need no cast and get no listener.
    target.mViewLineMobile = Utils.findRequiredView(source, R.id.view_line_mobile, "field 'mViewLineMobile'");
    target.mViewLineCode = Utils.findRequiredView(source, R.id.view_line_validate_code, "field 'mViewLineCode'");
  }

  /**
   * Overrides must call super. A second call throws IllegalStateException because target is
   * cleared first. The activity's fields are nulled before the listeners are removed, and each
   * held view field is nulled afterwards, so this object keeps no reference to the layout.
   */
  @CallSuper
  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvForgetPasswordNotice = null;
    target.mEtForgetPwdPhoneInput = null;
    target.mImgPhoneContentClear = null;
    target.mLlForgetPwdMobile = null;
    target.mEtForgetPwdValidateCodeInput = null;
    target.mImgCodeContentClear = null;
    target.mTvForgetPwdGetValidateCode = null;
    target.mLlForgetPwdGetValidateCode = null;
    target.mEtForgetPwdInput = null;
    target.mImgPwdContentClear = null;
    target.mCbxPwdContentHide = null;
    target.mEtPwdConfirmInput = null;
    target.mImgPwdConfirmContentClear = null;
    target.mCbxPwdConfirmContentHide = null;
    target.mLlForgetPwdSet = null;
    target.mTvForgetPwdStep = null;
    target.mViewLineMobile = null;
    target.mViewLineCode = null;

    // None of the held views can be null here, since the constructor either set each one or threw.
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    codeClearView.setOnClickListener(null);
    codeClearView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    pwdClearView.setOnClickListener(null);
    pwdClearView = null;
    pwdHideView.setOnClickListener(null);
    pwdHideView = null;
    pwdConfirmClearView.setOnClickListener(null);
    pwdConfirmClearView = null;
    pwdConfirmHideView.setOnClickListener(null);
    pwdConfirmHideView = null;
    stepView.setOnClickListener(null);
    stepView = null;
  }
}
