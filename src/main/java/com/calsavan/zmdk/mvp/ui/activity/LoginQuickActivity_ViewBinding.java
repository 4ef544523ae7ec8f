/*
 * Connects LoginQuickActivity's view fields to the views in its layout and sends clicks on nine of
 * those views to the activity's single onViewClicked(View) handler. The constructor looks up each
 * view by id in the source view and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field, so that unbind can detach the listener later. unbind must run
 * only once, after construction: it clears the target's fields, then removes every listener, and a
 * second call throws.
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

public class LoginQuickActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings have already
     * been released.
     */
    private LoginQuickActivity target;

    /**
     * These views are held only so unbind can remove their click listeners. The view for
     * tv_login_change has no field on the activity, so the reference here is the only one this
     * class holds for it.
     */
    private View viewToolbarRight;
    private View viewImgPhoneContentClear;
    private View viewLoginGetValidateCode;
    private View viewImgPwdContentClear;
    private View viewCbxPwdContentHide;
    private View viewTvLogin;
    private View viewTvRegisterRapid;
    private View viewTvForgetPassword;
    private View viewTvLoginChange;

    @UiThread
    public LoginQuickActivity_ViewBinding(LoginQuickActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id. The description string names
        // the field and the method in that error message.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onViewClicked'");
        target.mToolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", XTextView.class);
        viewToolbarRight = view;
        // Every listener passes the clicked view to the same handler, so onViewClicked has to tell
        // the views apart by their id. DebouncingOnClickListener drops a click that arrives before
        // the previous click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that need no listener.
        target.mTvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'mTvLoginType'", XTextView.class);
        target.mEtPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_phone_input, "field 'mEtPhoneInput'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.img_phone_content_clear, "field 'mImgPhoneContentClear' and method 'onViewClicked'");
        target.mImgPhoneContentClear = Utils.castView(view, R.id.img_phone_content_clear, "field 'mImgPhoneContentClear'", ImageView.class);
        viewImgPhoneContentClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtValidateCodeInput = Utils.findRequiredViewAsType(source, R.id.et_validate_code_input, "field 'mEtValidateCodeInput'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.login_get_validate_code, "field 'mLoginGetValidateCode' and method 'onViewClicked'");
        target.mLoginGetValidateCode = Utils.castView(view, R.id.login_get_validate_code, "field 'mLoginGetValidateCode'", XTextView.class);
        viewLoginGetValidateCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlGetValidateCode = Utils.findRequiredViewAsType(source, R.id.ll_get_validate_code, "field 'mLlGetValidateCode'", LinearLayout.class);
        target.mLlLoginByPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_by_pwd, "field 'mLlLoginByPwd'", LinearLayout.class);
        // This view is bound as a plain View, so no cast is done.
        target.mViewLineValidateCode = Utils.findRequiredView(source, R.id.view_line_validate_code, "field 'mViewLineValidateCode'");
        target.mEtPwdInput = Utils.findRequiredViewAsType(source, R.id.et_pwd_input, "field 'mEtPwdInput'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.img_pwd_content_clear, "field 'mImgPwdContentClear' and method 'onViewClicked'");
        target.mImgPwdContentClear = Utils.castView(view, R.id.img_pwd_content_clear, "field 'mImgPwdContentClear'", ImageView.class);
        viewImgPwdContentClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbx_pwd_content_hide, "field 'mChxPwdContentHide' and method 'onViewClicked'");
        // Only clicks on the CheckBox are routed to the handler. Its checked-state changes are not
        // listened to here.
        target.mChxPwdContentHide = Utils.castView(view, R.id.cbx_pwd_content_hide, "field 'mChxPwdContentHide'", CheckBox.class);
        viewCbxPwdContentHide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
        target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", XTextView.class);
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvLoginNotice = Utils.findRequiredViewAsType(source, R.id.tv_login_notice, "field 'mTvLoginNotice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_register_rapid, "field 'mTvRegisterRapid' and method 'onViewClicked'");
        target.mTvRegisterRapid = Utils.castView(view, R.id.tv_register_rapid, "field 'mTvRegisterRapid'", XTextView.class);
        viewTvRegisterRapid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onViewClicked'");
        target.mTvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", XTextView.class);
        viewTvForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlLoginBottom = Utils.findRequiredViewAsType(source, R.id.ll_login_bottom, "field 'mLlLoginBottom'", LinearLayout.class);
        // This view gets a click handler and nothing else, because the activity has no field for
        // it. For this reason unbind clears no target field for it.
        view = Utils.findRequiredView(source, R.id.tv_login_change, "method 'onViewClicked'");
        viewTvLoginChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first. As a result, a second
        // unbind fails with IllegalStateException and does not clear anything twice.
        LoginQuickActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view.
        target.mToolbarRight = null;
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

        // The anonymous listeners capture the activity. Removing them cuts the path from each view
        // back to that activity.
        viewToolbarRight.setOnClickListener(null);
        viewToolbarRight = null;
        viewImgPhoneContentClear.setOnClickListener(null);
        viewImgPhoneContentClear = null;
        viewLoginGetValidateCode.setOnClickListener(null);
        viewLoginGetValidateCode = null;
        viewImgPwdContentClear.setOnClickListener(null);
        viewImgPwdContentClear = null;
        viewCbxPwdContentHide.setOnClickListener(null);
        viewCbxPwdContentHide = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewTvRegisterRapid.setOnClickListener(null);
        viewTvRegisterRapid = null;
        viewTvForgetPassword.setOnClickListener(null);
        viewTvForgetPassword = null;
        viewTvLoginChange.setOnClickListener(null);
        viewTvLoginChange = null;
    }
}
