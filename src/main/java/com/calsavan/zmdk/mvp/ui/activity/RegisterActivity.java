/*
 * Drives a phone-number registration screen through three presses of one step button. A valid
 * number reveals the verification-code section, the next press reveals the password section, and
 * the last press sends the registration through the presenter. Two boolean fields hold the current
 * step, and each text watcher enables or disables the step button from its own field alone, so
 * whichever field changed last decides the button's state. Requesting an SMS code first asks the
 * presenter whether a picture captcha is needed, and the answer arrives in onCaptchaChecked, which
 * either opens a captcha dialog or sends the code directly. A successful send starts a
 * sixty-second countdown on the get-code button, and errors go either into the captcha dialog or
 * to a plain message.
 */
package com.calsavan.zmdk.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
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
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.component.DaggerLoginComponent;
import com.calsavan.zmdk.di.module.LoginModule;
import com.calsavan.zmdk.mvp.contract.LoginContract;
import com.calsavan.zmdk.mvp.presenter.LoginPresenter;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;
import com.calsavan.zmdk.utils.AppUtils;
import com.calsavan.zmdk.utils.PhoneUtils;
import com.calsavan.zmdk.utils.SpUtils;
import com.calsavan.zmdk.dialog.LayoutDialog;

/**
 * Implements the view side of the login contract; only the captcha, code-sending, error and
 * registration callbacks do work here, while the login, logout and reset callbacks have empty
 * bodies.
 */
public class RegisterActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.tv_register_step)
    XTextView mTvRegisterStep;
    @BindView(R.id.et_phone_input)
    AppCompatEditText mEtPhoneInput;
    @BindView(R.id.img_phone_content_clear)
    ImageView mImgPhoneContentClear;
    @BindView(R.id.ll_register_mobile)
    LinearLayout mLlRegisterMobile;
    @BindView(R.id.view_line_mobile)
    View mViewLineMobile;
    @BindView(R.id.et_validate_code_input)
    AppCompatEditText mEtValidateCodeInput;
    @BindView(R.id.img_code_content_clear)
    ImageView mImgCodeContentClear;
    @BindView(R.id.register_get_validate_code)
    XTextView mRegisterGetValidateCode;
    @BindView(R.id.tv_register_notice)
    TextView mTvRegisterNotice;
    @BindView(R.id.view_line_validate_code)
    View mViewLineCode;
    @BindView(R.id.ll_register_get_validate_code)
    LinearLayout mLlRegisterGetValidateCode;
    @BindView(R.id.ll_pwd_set)
    LinearLayout mLlPwdSet;
    @BindView(R.id.tv_register_to_login)
    XTextView mTvRegisterToLogin;
    @BindView(R.id.ll_register_bottom)
    LinearLayout mLlRegisterBottom;
    @BindView(R.id.et_pwd_input)
    AppCompatEditText mEtPwdInput;
    @BindView(R.id.cbx_pwd_content_hide)
    CheckBox mCbxPwdContentHide;
    @BindView(R.id.img_pwd_content_clear)
    ImageView mImgPwdContentClear;
    @BindView(R.id.et_pwd_confirm_input)
    AppCompatEditText mEtPwdConfirmInput;
    @BindView(R.id.cbx_pwd_confirm_content_hide)
    CheckBox mCbxPwdConfirmContentHide;
    @BindView(R.id.img_pwd_confirm_content_clear)
    ImageView mImgPwdConfirmContentClear;
    @BindView(R.id.toolbar_title)
    XTextView mToolbarTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger login component with this activity passed into the module as the
        // contract view, then injects this activity's dependencies.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }


    String stepText;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loading dialog is built once here and reused by showLoading and hideLoading, so
        // neither may run before initData has.
        mLoadingDialog = new MaterialDialog.Builder(this)
                .content(R.string.request_ing)
                .progress(true, 0)
                .build();
        stepText = mTvRegisterStep.getText().toString();
        mToolbarTitle.setText("注册");
        mToolbarTitle.setVisibility(View.VISIBLE);
        initTextWatchers();
        initNoticeText();
    }

    private void initNoticeText() {
        // The clickable span runs from index 11 up to, but not including, the last character, and
        // indices 10 and the final one get only colour; for a 20-character notice the link covers
        // indices 11 to 18.
        SpannableString ss = new SpannableString(getResources().getString(R.string.register_notice));
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overriding updateDrawState paints the link text blue and underlined instead of
                // using the theme's link colour.
                ds.setColor(Color.parseColor("#3D7BFF"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                intent.putExtra("WEB_URL", "http://m.app-site.example/userprotocol");
                ArmsUtils.startActivity(ProtocolActivity.class);
            }
        }, 11, ss.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(0xFF3D7BFF), 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(0xFF3D7BFF), ss.length() - 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a pressed link from showing a background colour, and
        // LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpan.
        mTvRegisterNotice.setHighlightColor(Color.TRANSPARENT);
        mTvRegisterNotice.setMovementMethod(LinkMovementMethod.getInstance());
        mTvRegisterNotice.setText(ss);
    }


    /**
     * 输入监听
     */
    private void initTextWatchers() {
        mEtPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field holds text.
                if (s.length() > 0) {
                    mImgPhoneContentClear.setVisibility(View.VISIBLE);
                } else {
                    mImgPhoneContentClear.setVisibility(View.GONE);
                }

                // Exactly 11 characters enables the step button; whether they form a valid number
                // is checked later by PhoneUtils when the button is pressed.
                if (s.length() == 11) {
                    mTvRegisterStep.setEnabled(true);
                } else {
                    mTvRegisterStep.setEnabled(false);
                }
            }
        });

        mEtValidateCodeInput.addTextChangedListener(new TextWatcher() {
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

                // Exactly six characters enables the step button; five or seven disable it.
                if (s.length() == 6) {
                    mTvRegisterStep.setEnabled(true);
                } else {
                    mTvRegisterStep.setEnabled(false);
                }
            }
        });

        mEtPwdInput.addTextChangedListener(new TextWatcher() {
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

                // The password must be at least 8 characters, and isPasswordFilled also refreshes
                // the password and confirmPassword fields that the final step compares.
                if (s.length() >= 8 && isPasswordFilled()) {
                    mTvRegisterStep.setEnabled(true);
                } else {
                    mTvRegisterStep.setEnabled(false);
                }
            }
        });

        // Gaining focus brings back the clear icon if the field has text, and losing focus hides
        // it, so only the focused password field shows its icon; the trimmed text is also copied
        // into password.
        mEtPwdInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                password = mEtPwdInput.getText().toString().trim();
                if (!TextUtils.isEmpty(password)) {
                    mImgPwdContentClear.setVisibility(View.VISIBLE);
                }
            } else {
                if (mImgPwdContentClear.getVisibility() == View.VISIBLE) {
                    mImgPwdContentClear.setVisibility(View.GONE);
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

                // Only the confirmation's own length is tested against 8 here, and the first
                // password just has to be non-empty; for example, a 3-character password with a
                // 9-character confirmation still enables the button.
                if (s.length() >= 8 && isPasswordFilled()) {
                    mTvRegisterStep.setEnabled(true);
                } else {
                    mTvRegisterStep.setEnabled(false);
                }

            }
        });

        // Works like the password field's focus listener, storing the trimmed confirmation in
        // confirmPassword.
        mEtPwdConfirmInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                confirmPassword = mEtPwdConfirmInput.getText().toString().trim();
                if (!TextUtils.isEmpty(confirmPassword)) {
                    mImgPwdConfirmContentClear.setVisibility(View.VISIBLE);
                }
            } else {
                if (mImgPwdConfirmContentClear.getVisibility() == View.VISIBLE) {
                    mImgPwdConfirmContentClear.setVisibility(View.GONE);
                }
            }
        });
    }

    // 密码与确认密码输入框是否都有输入
    public boolean isPasswordFilled() {
        // Both values are trimmed and stored in the fields compared at the final step, so leading
        // or trailing spaces do not affect the match; returns false when either field is empty.
        password = mEtPwdInput.getText().toString().trim();
        confirmPassword = mEtPwdConfirmInput.getText().toString().trim();

        return !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword);
    }

    private MaterialDialog mLoadingDialog;

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Closes the dialog built in initData so it can be shown again on the next request.
        mLoadingDialog.cancel();

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from updating the get-code button after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * phoneNumber and validateCode are read again on every step-button press, while password and
     * confirmPassword are refreshed by the password watchers, the focus listeners and
     * isPasswordFilled.
     */
    String phoneNumber;
    String validateCode;
    String password;
    String confirmPassword;


    /**
     * Neither flag set means the phone step, phoneSubmitted alone means the code step, and
     * passwordStepShown means the password step; the shown code only ever sets them to true.
     */
    private boolean phoneSubmitted = false;
    private boolean passwordStepShown = false;


    @OnClick({R.id.tv_register_step,
            R.id.img_pwd_content_clear,
            R.id.cbx_pwd_confirm_content_hide,
            R.id.cbx_pwd_content_hide,
            R.id.img_code_content_clear,
            R.id.img_phone_content_clear,
            R.id.img_pwd_confirm_content_clear,
            R.id.register_get_validate_code,
            R.id.tv_register_to_login})
    public void onViewClicked(View view) {
        // The phone and code fields are read again even after they are hidden, so registration
        // sends whatever those fields hold at the final press.
        switch (view.getId()) {
            case R.id.tv_register_step:
                phoneNumber = mEtPhoneInput.getText().toString().trim();
                validateCode = mEtValidateCodeInput.getText().toString().trim();
                // 注册第一步已完成
                if (passwordStepShown) {
                    // The button is disabled when this step opens, and only the visible password
                    // watchers enable it again after isPasswordFilled has stored both values, so
                    // the two fields are set before this comparison runs.
                    if (!password.equals(confirmPassword)) {
                        ArmsUtils.makeText(this, "两次输入的密码不一致");
                        return;
                    }
                    if (mPresenter != null) {
                        // Sends the phone number, password, an empty invite code, the code and the
                        // device id as the channel.
                        mPresenter.register(phoneNumber, password, "", validateCode, AppUtils.getDeviceId(this));
                    }
                } else if (phoneSubmitted) {
                    // Second press: replaces the code section with the password section, shows the
                    // notice, relabels the button and disables it until a password watcher enables
                    // it.
                    mTvRegisterNotice.setVisibility(View.VISIBLE);
                    mLlRegisterGetValidateCode.setVisibility(View.GONE);
                    mLlPwdSet.setVisibility(View.VISIBLE);
                    mTvGetCodeNotice.setVisibility(View.GONE);
                    mViewLineCode.setVisibility(View.GONE);
                    mTvRegisterStep.setText("完成");
                    passwordStepShown = true;
                    mTvRegisterStep.setEnabled(false);
                } else {
                    // First press: PhoneUtils decides whether the number is valid, and an invalid
                    // number stops here with the step unchanged.
                    if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
                        ArmsUtils.makeText(this, "手机号码格式错误");
                        return;
                    }
                    if (mPresenter != null) {
                        // Asks whether a picture captcha is needed. The answer comes back through
                        // onCaptchaChecked(boolean).
                        mPresenter.checkCaptchaRequired(phoneNumber);
                    }
                    // 跳转下一步
                    mLlRegisterMobile.setVisibility(View.GONE);
                    // The screen moves on to the code step without waiting for the captcha answer,
                    // which arrives later in onCaptchaChecked.
                    mLlRegisterGetValidateCode.setVisibility(View.VISIBLE);
                    mTvRegisterStep.setEnabled(false);
                    mViewLineMobile.setVisibility(View.GONE);
                    phoneSubmitted = true;
                }

                break;

            case R.id.cbx_pwd_content_hide:
                // Checked shows plain text and unchecked masks it; in both cases the cursor is
                // moved back to the end of the text after the transformation is swapped.
                if (mCbxPwdContentHide.isChecked()) {
                    mEtPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtPwdInput.setSelection(mEtPwdInput.getText().toString().length());
                } else {
                    mEtPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtPwdInput.setSelection(mEtPwdInput.getText().toString().length());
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

            case R.id.img_code_content_clear:
                // Clearing a field fires its watcher, which hides the clear icon and disables the
                // step button.
                mEtValidateCodeInput.setText("");
                break;
            case R.id.img_phone_content_clear:
                mEtPhoneInput.setText("");
                break;
            case R.id.img_pwd_confirm_content_clear:
                mEtPwdConfirmInput.setText("");
                break;
            case R.id.img_pwd_content_clear:
                mEtPwdInput.setText("");
                break;
            case R.id.register_get_validate_code:
                if (mPresenter != null) {
                    // Requests another code for the number stored at the first step press, going
                    // through the same captcha check; while the countdown runs this button stays
                    // disabled.
                    mPresenter.checkCaptchaRequired(phoneNumber);
                }
                break;
            case R.id.tv_register_to_login:
                // Closes this screen and returns to the one below it in the back stack.
                finish();
                break;

        }
    }


    // 需要图形验证码时弹出输入框,否则直接发送短信验证码
    @Override
    public void onCaptchaChecked(boolean captchaRequired) {
        // When a captcha is required, the dialog collects it; otherwise the code is sent at once
        // with an empty captcha.
        if (captchaRequired) {
            showCaptchaDialog();
        } else {
            // The same arguments are sent from the captcha dialog's confirm button, except that
            // there the typed captcha replaces the empty string.
            mPresenter.sendVerifyCode(phoneNumber, "1", "");
        }
    }

    @BindView(R.id.tv_get_code_notice)
    TextView mTvGetCodeNotice;

    private LayoutDialog captchaDialog;
    private TextView captchaErrorTip;
    private ImageView captchaImage;
    private View captchaSpaceLine;

    /**
     * Counts down 60 seconds in 1-second ticks, and each tick shows the whole seconds left, e.g.
     * 42,700 ms left shows 42; onFinish re-enables the button and restores its text, colour and
     * background.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mRegisterGetValidateCode.setText(getString(R.string.count_down_verify_code, millisUntilFinished / 1000));
            mRegisterGetValidateCode.setBackgroundResource(R.drawable.shape_rectangle_white);
            mRegisterGetValidateCode.setTextColor(Color.parseColor("#FF343434"));
        }

        @Override
        public void onFinish() {
            mRegisterGetValidateCode.setEnabled(true);
            mRegisterGetValidateCode.setText("获取验证码");
            mRegisterGetValidateCode.setTextColor(Color.parseColor("#FFFFFFFF"));
            mRegisterGetValidateCode.setBackgroundResource(R.mipmap.icon_get_validate_code_bg);
        }
    };

    private void showCaptchaDialog() {
        // A new dialog is created on each call and kept in captchaDialog, which showError and
        // onSendCodeSuccess check.
        captchaDialog = new LayoutDialog(this, R.style.BaseDialog, R.layout.dialog_input_captcha_code);
        captchaDialog.show();

        TextView confirmButton = captchaDialog.findViewById(R.id.tv_dialog_input_captcha_code_confirm);
        captchaErrorTip = captchaDialog.findViewById(R.id.tv_dialog_captcha_error_tip);
        LinearLayout llChange = captchaDialog.findViewById(R.id.ll_dialog_input_captcha_code_change_one);
        captchaImage = captchaDialog.findViewById(R.id.img_dialog_input_captcha_code);
        captchaSpaceLine = captchaDialog.findViewById(R.id.view_line_dialog_space);
        ImageView dialogClose = captchaDialog.findViewById(R.id.dialog_close);
        EditText editText = captchaDialog.findViewById(R.id.et_dialog_captcha_input);


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing again hides an earlier error tip and restores the spacer line; confirm is
                // enabled only at exactly four characters.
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

        loadCaptchaImage(captchaImage);

        dialogClose.setOnClickListener(v -> captchaDialog.dismiss());

        // Lets the user load a different captcha image without closing the dialog.
        llChange.setOnClickListener(v -> {
            loadCaptchaImage(captchaImage);
        });

        confirmButton.setOnClickListener(v -> {
            String captcha = editText.getText().toString();

            // The typed captcha is sent with the phone number; on success onSendCodeSuccess
            // dismisses the dialog, and on failure showError shows the message inside it and loads
            // a new image.
            mPresenter.sendVerifyCode(phoneNumber, "1", captcha);
        });
    }

    private void loadCaptchaImage(ImageView captchaImage) {
        // Disk and memory caching are both turned off so each call fetches a new image from the
        // same address; with caching, the change button and the reload after an error would show
        // the same picture again.
        Glide.with(this)
                .load("http://www.api-host.example//api/common/captcha.do")
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(captchaImage);
    }

    /**
     * Called once the SMS code has been sent. It starts the countdown, with the get-code button
     * disabled until it ends, closes the captcha dialog if one was shown and shows which number
     * the code went to.
     */
    @Override
    public void onSendCodeSuccess() {

        countDownTimer.start();
        mRegisterGetValidateCode.setEnabled(false);
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
        mTvGetCodeNotice.setVisibility(View.VISIBLE);
        SpannableString ss = new SpannableString("我们已给手机号码 " + phoneNumber + " 发送了一个6位数验证码,请查收。");
        // The text before the number is nine characters long, so indices 9 to 20 colour exactly an
        // eleven-digit phone number.
        ss.setSpan(new ForegroundColorSpan(0XFF3D7BFF), 9, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvGetCodeNotice.setText(ss);
    }

    @Override
    public void showError(String message) {
        // Without a captcha dialog the SMS was requested directly: the error shows as a message.
        if (captchaDialog == null) {
            showMessage(message);
            return;
        }
        // The error tip takes the place of the spacer line, and a new captcha image is loaded for
        // the next attempt.
        captchaErrorTip.setVisibility(View.VISIBLE);
        captchaSpaceLine.setVisibility(View.GONE);
        captchaErrorTip.setText(message);
        loadCaptchaImage(captchaImage);
    }

    @Override
    public void onRegisterSuccess() {
        //注册完成,进入主界面
        ArmsUtils.makeText(this, "注册成功");
        // Stores the login flag under USER_IS_LOGIN through SpUtils before opening MainActivity
        // and closing this screen.
        SpUtils.put(BaseApp.getAppContext(), "USER_IS_LOGIN", true);
        ArmsUtils.startActivity(MainActivity.class);
        finish();


    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onResetSuccess() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen.
        return R.layout.activity_register;
    }
}
