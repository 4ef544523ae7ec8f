/*
 * Runs a three-stage password reset screen: the user enters a phone number, then an SMS
 * verification code, then a new password typed twice. A single step button moves between the
 * stages, and the flags codeStepShown and passwordStepShown record which stage is showing, while
 * text watchers on each input decide when that button is enabled. Asking for a code goes through
 * the presenter's checkCaptchaRequired; onCaptchaChecked then either opens a captcha dialog or
 * requests the SMS at once, and onSendCodeSuccess starts a 60 second resend countdown. A
 * successful reset opens the login screen and finishes this activity.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.utils.PhoneUtils;
import com.calsavan.zmdk.component.DaggerLoginComponent;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.di.module.LoginModule;
import com.calsavan.zmdk.dialog.LayoutDialog;
import com.calsavan.zmdk.mvp.contract.LoginContract;
import com.calsavan.zmdk.mvp.presenter.LoginPresenter;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;

/**
 * Implements the LoginContract view callbacks for an injected LoginPresenter; onRegisterSuccess,
 * onLogout and onLoginSuccess are left empty because this screen only sends codes and resets
 * passwords.
 */
public class ForgetPasswordActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tv_forget_pwd_get_validate_code)
    XTextView mTvForgetPwdGetValidateCode;
    @BindView(R.id.img_phone_content_clear)
    ImageView mImgPhoneContentClear;
    @BindView(R.id.img_code_content_clear)
    ImageView mImgCodeContentClear;
    @BindView(R.id.img_pwd_content_clear)
    ImageView mImgPwdContentClear;
    @BindView(R.id.img_pwd_confirm_content_clear)
    ImageView mImgPwdConfirmContentClear;
    @BindView(R.id.cbx_pwd_content_hide)
    CheckBox mCbxPwdContentHide;
    @BindView(R.id.cbx_pwd_confirm_content_hide)
    CheckBox mCbxPwdConfirmContentHide;
    @BindView(R.id.view_line_validate_code)
    View mViewLineCode;
    @BindView(R.id.view_line_mobile)
    View mViewLineMobile;
    @BindView(R.id.toolbar_title)
    XTextView mToolbarTitle;
    @BindView(R.id.tv_forget_pwd_step)
    XTextView mTvForgetPwdStep;
    @BindView(R.id.tv_forget_password_notice)
    TextView mTvForgetPasswordNotice;
    @BindView(R.id.et_forget_pwd_phone_input)
    AppCompatEditText mEtForgetPwdPhoneInput;
    @BindView(R.id.et_forget_pwd_validate_code_input)
    AppCompatEditText mEtForgetPwdValidateCodeInput;
    @BindView(R.id.et_forget_pwd_input)
    AppCompatEditText mEtForgetPwdInput;
    @BindView(R.id.et_pwd_confirm_input)
    AppCompatEditText mEtPwdConfirmInput;
    @BindView(R.id.ll_forget_pwd_mobile)
    LinearLayout mLlForgetPwdMobile;
    @BindView(R.id.ll_forget_pwd_set)
    LinearLayout mLlForgetPwdSet;
    @BindView(R.id.ll_forget_pwd_get_validate_code)
    LinearLayout mLlForgetPwdGetValidateCode;
    /**
     * phone and validateCode are reread from their inputs on each step-button click, and the
     * captcha, resend and reset paths use the phone value stored by the latest click.
     */
    String phone;
    String validateCode;
    /**
     * password and confirmPassword are refreshed by isPasswordInputFilled on every edit of either
     * password field, and the final step compares these stored values without reading the inputs
     * again.
     */
    String password;
    String confirmPassword;
    String originalStepText;
    /**
     * The stage flags only ever turn true: codeStepShown after a valid phone number, and
     * passwordStepShown after the code stage. Nothing resets them, so the screen never goes back
     * to an earlier stage.
     */
    private boolean codeStepShown;
    private boolean passwordStepShown;

    /**
     * Runs for 60 seconds and ticks each second. onTick shows the whole seconds left, so 42350 ms
     * remaining shows 42. It is started by onSendCodeSuccess and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            mTvForgetPwdGetValidateCode.setText(getString(R.string.count_down_verify_code, millisUntilFinished / 1000));
            mTvForgetPwdGetValidateCode.setBackgroundResource(R.drawable.shape_rectangle_white);
            mTvForgetPwdGetValidateCode.setTextColor(Color.parseColor("#FF343434"));
        }

        @Override
        public void onFinish() {
            // Re-enabling the button here is what allows a resend, since onSendCodeSuccess
            // disabled it.
            mTvForgetPwdGetValidateCode.setEnabled(true);
            mTvForgetPwdGetValidateCode.setText("获取验证码");
            mTvForgetPwdGetValidateCode.setTextColor(Color.parseColor("#FFFFFFFF"));
            mTvForgetPwdGetValidateCode.setBackgroundResource(R.mipmap.icon_get_validate_code_bg);
        }
    };
    /**
     * The loading dialog is built once in initData, and showLoading and hideLoading assume it
     * already exists.
     */
    private MaterialDialog loadingDialog;
    /**
     * These fields hold the dialog most recently built by showCaptchaDialog and views found inside
     * it. They stay null until the first captcha is shown, and showError uses a null captchaDialog
     * to choose the toast path.
     */
    private LayoutDialog captchaDialog;
    private TextView captchaErrorTip;
    private ImageView captchaImage;
    private View captchaSpaceLine;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The indeterminate progress dialog is created once here and reused for every request
        // instead of being built per call.
        loadingDialog = new MaterialDialog.Builder(this)
                .content(R.string.request_ing)
                .progress(true, 0)
                .build();
        originalStepText = mTvForgetPwdStep.getText().toString();
        mToolbarTitle.setText("忘记密码");
        mToolbarTitle.setVisibility(View.VISIBLE);
        // The watchers are attached only after the bound views exist, because each watcher writes
        // to the clear icons and the step button.
        setupInputWatchers();

    }

    /**
     * All four watchers share the single step button, so the watcher of the field edited last sets
     * its enabled state. Each watcher also shows its clear icon only while its field holds text.
     */
    private void setupInputWatchers() {
        mEtForgetPwdPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mImgPhoneContentClear.setVisibility(View.VISIBLE);
                } else {
                    mImgPhoneContentClear.setVisibility(View.GONE);
                }
                // The button is enabled only at exactly 11 characters; the stricter format check
                // runs in PhoneUtils.isPhoneNumber on click.
                if (s.length() == 11) {
                    mTvForgetPwdStep.setEnabled(true);
                } else {
                    mTvForgetPwdStep.setEnabled(false);
                }
            }
        });
        mEtForgetPwdValidateCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mImgCodeContentClear.setVisibility(View.VISIBLE);
                } else {
                    mImgCodeContentClear.setVisibility(View.GONE);
                }
                // Five characters keep the step disabled and the sixth enables it. A seventh
                // character, if the field accepts one, disables it again.
                if (s.length() == 6) {
                    mTvForgetPwdStep.setEnabled(true);
                } else {
                    mTvForgetPwdStep.setEnabled(false);
                }
            }
        });
        mEtForgetPwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mImgPwdContentClear.setVisibility(View.VISIBLE);
                } else {
                    mImgPwdContentClear.setVisibility(View.GONE);
                }
                // Only the edited field is checked against the length of 8. The other field just
                // has to be non-empty, so 8 characters here and 1 in the confirm field enable the
                // button. The call also refreshes password and confirmPassword as a side effect.
                if (s.length() >= 8 && isPasswordInputFilled()) {
                    mTvForgetPwdStep.setEnabled(true);
                } else {
                    mTvForgetPwdStep.setEnabled(false);
                }
            }
        });
        mEtPwdConfirmInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mImgPwdConfirmContentClear.setVisibility(View.VISIBLE);
                } else {
                    mImgPwdConfirmContentClear.setVisibility(View.GONE);
                }
                if (s.length() >= 8 && isPasswordInputFilled()) {
                    mTvForgetPwdStep.setEnabled(true);
                } else {
                    mTvForgetPwdStep.setEnabled(false);
                }
            }
        });
    }


    /**
     * Reads both password fields, trimmed, into the password fields of this activity, then reports
     * whether both hold text. A field that contains only spaces counts as empty.
     */
    public boolean isPasswordInputFilled() {
        password = mEtForgetPwdInput.getText().toString().trim();
        confirmPassword = mEtPwdConfirmInput.getText().toString().trim();
        return !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Cancelling also closes the dialog, so no separate dismiss call is needed.
        loadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if the message is null, so a toast is never shown with null text.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any ticks that would otherwise write to the button after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Called once the verification SMS has been requested. Starts the 60 s resend countdown, with
     * the resend button disabled until it ends, and closes the captcha dialog if one was shown.
     */
    @Override
    public void onSendCodeSuccess() {
        countDownTimer.start();
        mTvForgetPwdGetValidateCode.setEnabled(false);
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
        mTvForgetPasswordNotice.setVisibility(View.VISIBLE);
        // The prefix before the number is 9 characters long, counting its trailing space, so an
        // 11-digit phone occupies indices 9 to 20. The span colors exactly those characters and no
        // others.
        SpannableString spannableString = new SpannableString("我们已给手机号码 " + phone + " 发送了一个6位数验证码,请查收。");
        spannableString.setSpan(new ForegroundColorSpan(0xff3D7BFF), 9, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvForgetPasswordNotice.setText(spannableString);
    }

    @Override
    public void onRegisterSuccess() {
    }

    /**
     * Shows a captcha error inside the dialog and fetches a new image, since the old one is no
     * longer useful after a failed attempt.
     */
    @Override
    public void showError(String message) {
        // Without a captcha dialog the SMS was requested directly: the error shows as a message.
        if (captchaDialog == null) {
            showMessage(message);
            return;
        }
        // The error tip replaces the spacer line, and the captcha input watcher swaps them back on
        // the next edit.
        captchaErrorTip.setVisibility(View.VISIBLE);
        captchaSpaceLine.setVisibility(View.GONE);
        captchaErrorTip.setText(message);
        loadCaptchaImage(captchaImage);
    }

    /**
     * The presenter reports through this callback whether a captcha is required: true opens the
     * captcha dialog, false requests the SMS code directly with an empty captcha string.
     */
    @Override
    public void onCaptchaChecked(boolean captchaRequired) {
        if (captchaRequired) {
            showCaptchaDialog();
        } else {
            mPresenter.sendVerifyCode(phone, "4", "");
        }
    }

    private void showCaptchaDialog() {
        // A new dialog and new view references are created on every call, replacing fields that
        // showError and onSendCodeSuccess use.
        captchaDialog = new LayoutDialog(this, R.style.BaseDialog, R.layout.dialog_input_captcha_code);
        captchaDialog.show();
        TextView confirmButton = captchaDialog.findViewById(R.id.tv_dialog_input_captcha_code_confirm);
        captchaErrorTip = captchaDialog.findViewById(R.id.tv_dialog_captcha_error_tip);
        LinearLayout changeOneLayout = captchaDialog.findViewById(R.id.ll_dialog_input_captcha_code_change_one);
        captchaImage = captchaDialog.findViewById(R.id.img_dialog_input_captcha_code);
        captchaSpaceLine = captchaDialog.findViewById(R.id.view_line_dialog_space);
        ImageView closeButton = captchaDialog.findViewById(R.id.dialog_close);
        EditText captchaInput = captchaDialog.findViewById(R.id.et_dialog_captcha_input);
        // Editing after an error removes the tip at once. Confirm is enabled only at exactly 4
        // characters, so 3 or 5 keep it disabled.
        captchaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (captchaErrorTip.getVisibility() == View.VISIBLE) {
                    captchaErrorTip.setVisibility(View.GONE);
                    captchaSpaceLine.setVisibility(View.VISIBLE);
                }
                if (s.length() == 4) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }

            }
        });

        // The first image loads as soon as the dialog opens, and the change-one row fetches
        // another on demand.
        loadCaptchaImage(captchaImage);
        closeButton.setOnClickListener((view) -> {
            captchaDialog.dismiss();
        });
        changeOneLayout.setOnClickListener((view) -> {
            loadCaptchaImage(captchaImage);
        });
        // Confirm leaves the dialog open. It closes when onSendCodeSuccess dismisses it or when
        // the close button is tapped, and a failure shown by showError keeps it open with a new
        // image.
        confirmButton.setOnClickListener((view) -> {
            String captchaString = captchaInput.getText().toString();
            mPresenter.sendVerifyCode(phone, "4", captchaString);
        });
    }

    /**
     * Disk and memory caching are both turned off, so every call fetches the image from the server
     * again instead of showing a stored copy.
     */
    private void loadCaptchaImage(ImageView imageView) {
        //验证码图片
        Glide.with(this)
                .load("http://www.lender.example//api/common/captcha.do")
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(imageView);
    }

    @OnClick({R.id.img_phone_content_clear, R.id.img_code_content_clear,
            R.id.img_pwd_content_clear, R.id.tv_forget_pwd_get_validate_code,
            R.id.img_pwd_confirm_content_clear, R.id.cbx_pwd_confirm_content_hide, R.id.cbx_pwd_content_hide,
            R.id.tv_forget_pwd_step})
    public void onViewClicked(View view) {
        // Clearing a field with setText fires that field's watcher, and because the empty length
        // fails every check there, the step button is disabled.
        switch (view.getId()) {
            case R.id.img_phone_content_clear:
                mEtForgetPwdPhoneInput.setText("");
                break;
            case R.id.img_code_content_clear:
                mEtForgetPwdValidateCodeInput.setText("");
                break;
            case R.id.img_pwd_content_clear:
                mEtForgetPwdInput.setText("");
                break;
            case R.id.img_pwd_confirm_content_clear:
                mEtPwdConfirmInput.setText("");
                break;
            case R.id.cbx_pwd_content_hide:
                // A checked box shows plain text and an unchecked one masks it. In both cases the
                // cursor is then put back at the end of the text.
                if (mCbxPwdContentHide.isChecked()) {
                    mEtForgetPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtForgetPwdInput.setSelection(mEtForgetPwdInput.getText().toString().length());
                } else {
                    mEtForgetPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtForgetPwdInput.setSelection(mEtForgetPwdInput.getText().toString().length());
                }

                break;
            case R.id.cbx_pwd_confirm_content_hide:
                if (mCbxPwdConfirmContentHide.isChecked()) {
                    mEtPwdConfirmInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtPwdConfirmInput.setSelection(mEtPwdConfirmInput.getText().toString().length());
                } else {
                    mEtPwdConfirmInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtPwdConfirmInput.setSelection(mEtPwdConfirmInput.getText().toString().length());
                }
                break;
            case R.id.tv_forget_pwd_step:
                phone = mEtForgetPwdPhoneInput.getText().toString().trim();
                validateCode = mEtForgetPwdValidateCodeInput.getText().toString().trim();
                // Stages are tested from last to first, so once passwordStepShown is true every
                // click tries the reset. A password mismatch only shows a toast and keeps the user
                // on this stage.
                if (passwordStepShown) {
                    if (password.equals(confirmPassword)) {
                        if (mPresenter != null) {
                            // The arguments go in the order code, phone, password.
                            mPresenter.resetPassword(validateCode, phone, password);
                        }
                    } else {
                        ArmsUtils.makeText(ForgetPasswordActivity.this, "两次输入的密码不一致");
                    }
                } else if (codeStepShown) {
                    // The code is not checked here. It is sent together with the new password in
                    // resetPassword, so a wrong code only shows up at that final step.
                    mLlForgetPwdGetValidateCode.setVisibility(View.GONE);
                    mLlForgetPwdSet.setVisibility(View.VISIBLE);
                    mTvForgetPasswordNotice.setVisibility(View.GONE);
                    mViewLineCode.setVisibility(View.GONE);
                    mTvForgetPwdStep.setText("完成");
                    passwordStepShown = true;
                    // The button stays disabled until a password watcher enables it again.
                    mTvForgetPwdStep.setEnabled(false);
                } else {
                    // checkCaptchaRequired is asked for before the views switch, so the code stage
                    // is shown even while the request is still running.
                    if (PhoneUtils.isPhoneNumber(phone)) {
                        if (mPresenter != null) {
                            mPresenter.checkCaptchaRequired(phone);
                        }
                        mLlForgetPwdMobile.setVisibility(View.GONE);
                        mLlForgetPwdGetValidateCode.setVisibility(View.VISIBLE);
                        mViewLineCode.setVisibility(View.VISIBLE);
                        // The button stays disabled until the code watcher sees exactly 6
                        // characters.
                        mTvForgetPwdStep.setEnabled(false);
                        mViewLineMobile.setVisibility(View.GONE);
                        codeStepShown = true;
                    } else {
                        ArmsUtils.makeText(ForgetPasswordActivity.this, "手机号码格式错误");
                    }
                }
                break;
            // Resending goes through checkCaptchaRequired again, so the captcha check is repeated
            // for every request.
            case R.id.tv_forget_pwd_get_validate_code:
                // Uses the phone stored by the earlier step click, because the phone input is
                // hidden at this stage.
                if (mPresenter != null) {
                    mPresenter.checkCaptchaRequired(phone);
                }
                break;
        }
    }

    @Override
    public void onResetSuccess() {
        // The login screen is started before this activity finishes, so it opens in place of the
        // reset screen.
        ArmsUtils.startActivity(LoginActivity.class);
        killMyself();
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onLoginSuccess() {
    }
}
