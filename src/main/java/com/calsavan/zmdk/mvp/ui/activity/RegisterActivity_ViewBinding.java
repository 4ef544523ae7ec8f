/*
 * Binds RegisterActivity's views into its fields and routes clicks on nine of them to its single
 * onViewClicked method; unbind reverses both steps. The constructor looks up each view by id in
 * the source view and assigns it to the activity, keeping a second reference to every clickable
 * view in this object. Those references exist so unbind can detach the listeners after the
 * activity's fields have already been cleared. unbind can run only once, because it clears target
 * first and throws if target is already null.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is what makes a
   * second unbind throw.
   */
  private RegisterActivity target;

  /**
   * Each of the view fields below holds a clickable view apart from the activity's typed field, so
   * unbind can still reach it to remove its listener.
   */
  private View viewImgPhoneContentClear;

  private View viewImgCodeContentClear;

  private View viewRegisterGetValidateCode;

  private View viewImgPwdContentClear;

  private View viewImgPwdConfirmContentClear;

  private View viewCbxPwdContentHide;

  private View viewCbxPwdConfirmContentHide;

  private View viewTvRegisterStep;

  private View viewTvRegisterToLogin;

  /**
   * Every lookup throws if the id is missing from source, and the message names the field. A
   * layout that lacks any of these views therefore fails here, not later through a null field in
   * the activity.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that also needs a listener: the view is found
    // untyped, cast to its field type, stored in a field here, and then wired.
    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", XTextView.class);
    target.mTvRegisterNotice = Utils.findRequiredViewAsType(source, R.id.tv_register_notice, "field 'mTvRegisterNotice'", TextView.class);
    target.mTvGetCodeNotice = Utils.findRequiredViewAsType(source, R.id.tv_get_code_notice, "field 'mTvGetCodeNotice'", TextView.class);
    target.mEtPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_phone_input, "field 'mEtPhoneInput'", AppCompatEditText.class);
    // The untyped find and the cast use the same id, so a wrong view type is reported against the
    // named field. The uncast reference is the one kept here and given the listener.
    view = Utils.findRequiredView(source, R.id.img_phone_content_clear, "field 'mImgPhoneContentClear' and method 'onViewClicked'");
    target.mImgPhoneContentClear = Utils.castView(view, R.id.img_phone_content_clear, "field 'mImgPhoneContentClear'", ImageView.class);
    viewImgPhoneContentClear = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // being handled. It forwards to the one shared onViewClicked, which has to tell the views
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlRegisterMobile = Utils.findRequiredViewAsType(source, R.id.ll_register_mobile, "field 'mLlRegisterMobile'", LinearLayout.class);
    target.mEtValidateCodeInput = Utils.findRequiredViewAsType(source, R.id.et_validate_code_input, "field 'mEtValidateCodeInput'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_code_content_clear, "field 'mImgCodeContentClear' and method 'onViewClicked'");
    target.mImgCodeContentClear = Utils.castView(view, R.id.img_code_content_clear, "field 'mImgCodeContentClear'", ImageView.class);
    viewImgCodeContentClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_get_validate_code, "field 'mRegisterGetValidateCode' and method 'onViewClicked'");
    target.mRegisterGetValidateCode = Utils.castView(view, R.id.register_get_validate_code, "field 'mRegisterGetValidateCode'", XTextView.class);
    viewRegisterGetValidateCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlRegisterGetValidateCode = Utils.findRequiredViewAsType(source, R.id.ll_register_get_validate_code, "field 'mLlRegisterGetValidateCode'", LinearLayout.class);
    target.mEtPwdInput = Utils.findRequiredViewAsType(source, R.id.et_pwd_input, "field 'mEtPwdInput'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_pwd_content_clear, "field 'mImgPwdContentClear' and method 'onViewClicked'");
    target.mImgPwdContentClear = Utils.castView(view, R.id.img_pwd_content_clear, "field 'mImgPwdContentClear'", ImageView.class);
    viewImgPwdContentClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtPwdConfirmInput = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm_input, "field 'mEtPwdConfirmInput'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_pwd_confirm_content_clear, "field 'mImgPwdConfirmContentClear' and method 'onViewClicked'");
    target.mImgPwdConfirmContentClear = Utils.castView(view, R.id.img_pwd_confirm_content_clear, "field 'mImgPwdConfirmContentClear'", ImageView.class);
    viewImgPwdConfirmContentClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkboxes get click listeners as well. A CheckBox toggles its checked state before its
    // OnClickListener runs, so onViewClicked already sees the new state.
    view = Utils.findRequiredView(source, R.id.cbx_pwd_content_hide, "field 'mCbxPwdContentHide' and method 'onViewClicked'");
    target.mCbxPwdContentHide = Utils.castView(view, R.id.cbx_pwd_content_hide, "field 'mCbxPwdContentHide'", CheckBox.class);
    viewCbxPwdContentHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbx_pwd_confirm_content_hide, "field 'mCbxPwdConfirmContentHide' and method 'onViewClicked'");
    target.mCbxPwdConfirmContentHide = Utils.castView(view, R.id.cbx_pwd_confirm_content_hide, "field 'mCbxPwdConfirmContentHide'", CheckBox.class);
    viewCbxPwdConfirmContentHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlPwdSet = Utils.findRequiredViewAsType(source, R.id.ll_pwd_set, "field 'mLlPwdSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register_step, "field 'mTvRegisterStep' and method 'onViewClicked'");
    target.mTvRegisterStep = Utils.castView(view, R.id.tv_register_step, "field 'mTvRegisterStep'", XTextView.class);
    viewTvRegisterStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_to_login, "field 'mTvRegisterToLogin' and method 'onViewClicked'");
    target.mTvRegisterToLogin = Utils.castView(view, R.id.tv_register_to_login, "field 'mTvRegisterToLogin'", XTextView.class);
    viewTvRegisterToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last three views have no listeners. The two line views are bound without a cast, so
    // any view type satisfies them.
    target.mLlRegisterBottom = Utils.findRequiredViewAsType(source, R.id.ll_register_bottom, "field 'mLlRegisterBottom'", LinearLayout.class);
    target.mViewLineMobile = Utils.findRequiredView(source, R.id.view_line_mobile, "field 'mViewLineMobile'");
    target.mViewLineCode = Utils.findRequiredView(source, R.id.view_line_validate_code, "field 'mViewLineCode'");
  }

  /**
   * Reads target and then clears it before doing anything else, so a second call throws instead of
   * running the nulling twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvRegisterNotice = null;
    target.mTvGetCodeNotice = null;
    target.mEtPhoneInput = null;
    target.mImgPhoneContentClear = null;
    target.mLlRegisterMobile = null;
    target.mEtValidateCodeInput = null;
    target.mImgCodeContentClear = null;
    target.mRegisterGetValidateCode = null;
    target.mLlRegisterGetValidateCode = null;
    target.mEtPwdInput = null;
    target.mImgPwdContentClear = null;
    target.mEtPwdConfirmInput = null;
    target.mImgPwdConfirmContentClear = null;
    target.mCbxPwdContentHide = null;
    target.mCbxPwdConfirmContentHide = null;
    target.mLlPwdSet = null;
    target.mTvRegisterStep = null;
    target.mTvRegisterToLogin = null;
    target.mLlRegisterBottom = null;
    target.mViewLineMobile = null;
    target.mViewLineCode = null;

    // Each anonymous listener holds the final target parameter. Removing the listeners keeps views
    // that outlive the binding from holding on to the activity.
    viewImgPhoneContentClear.setOnClickListener(null);
    viewImgPhoneContentClear = null;
    viewImgCodeContentClear.setOnClickListener(null);
    viewImgCodeContentClear = null;
    viewRegisterGetValidateCode.setOnClickListener(null);
    viewRegisterGetValidateCode = null;
    viewImgPwdContentClear.setOnClickListener(null);
    viewImgPwdContentClear = null;
    viewImgPwdConfirmContentClear.setOnClickListener(null);
    viewImgPwdConfirmContentClear = null;
    viewCbxPwdContentHide.setOnClickListener(null);
    viewCbxPwdContentHide = null;
    viewCbxPwdConfirmContentHide.setOnClickListener(null);
    viewCbxPwdConfirmContentHide = null;
    viewTvRegisterStep.setOnClickListener(null);
    viewTvRegisterStep = null;
    viewTvRegisterToLogin.setOnClickListener(null);
    viewTvRegisterToLogin = null;
  }
}
