/*
 * Runs a login screen that shows either a phone-plus-password form or a phone-plus-SMS-code form,
 * switched by the toolbar's right button and tracked in loginModeText. Text watchers and focus
 * listeners on the inputs keep the clear icons, the show-password box and the login button's
 * enabled state in step with the fields, caching phone, password and code in fields as they go.
 * Clicks go to onViewClicked, which hands login and code requests to the injected presenter, and
 * the presenter answers through the LoginContract.View callbacks. Requesting a code first asks the
 * presenter whether a captcha is needed, then either sends the code directly or opens a captcha
 * dialog whose confirm button sends it. A 60-second countdown locks the code button after each
 * successful send.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.component.DaggerLoginComponent;
import com.calsavan.zmdk.di.module.LoginModule;
import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.base.BaseSupportActivity;
import com.calsavan.zmdk.dialog.LayoutDialog;
import com.calsavan.zmdk.utils.PhoneUtils;
import com.calsavan.zmdk.utils.SpUtils;
import com.calsavan.zmdk.mvp.contract.LoginContract;
import com.calsavan.zmdk.mvp.presenter.LoginPresenter;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;

/**
 * Acts as the View of LoginContract: each presenter result comes back through one of the callback
 * methods near the end of the class.
 */
public class LoginActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.et_phone_input)
    AppCompatEditText mEtPhoneInput;

    @BindView(R.id.img_phone_content_clear)
    ImageView mImgPhoneContentClear;
    @BindView(R.id.et_pwd_input)
    AppCompatEditText mEtPwdInput;
    @BindView(R.id.img_pwd_content_clear)
    ImageView mImgPwdContentClear;
    @BindView(R.id.cbx_pwd_content_hide)
    CheckBox mChxPwdContentHide;
    @BindView(R.id.et_validate_code_input)
    AppCompatEditText mEtValidateCodeInput;
    @BindView(R.id.tv_forget_password)
    XTextView mTvForgetPassword;
    @BindView(R.id.tv_register_rapid)
    XTextView mTvRegisterRapid;
    @BindView(R.id.tv_login)
    XTextView mTvLogin;
    @BindView(R.id.tv_login_type)
    XTextView mTvLoginType;
    @BindView(R.id.login_get_validate_code)
    XTextView mLoginGetValidateCode;
    @BindView(R.id.ll_get_validate_code)
    LinearLayout mLlGetValidateCode;
    @BindView(R.id.view_line_validate_code)
    View mViewLineValidateCode;
    @BindView(R.id.ll_login_by_pwd)
    LinearLayout mLlLoginByPwd;
    @BindView(R.id.toolbar_right)
    XTextView mToolbarRight;
    @BindView(R.id.toolbar_title)
    XTextView mToolbarTitle;
    @BindView(R.id.tv_login_notice)
    TextView mTvLoginNotice;
    @BindView(R.id.ll_login_bottom)
    LinearLayout mLlLoginBottom;


    /**
     * Cached phone number, set by the focus listener, by the three has/can checks and by the login
     * click, and read as it stands by the code request and captcha paths.
     */
    String phone;
    /**
     * Copy of the toolbar's right-button text; comparing it against its two literal labels decides
     * which form is active, so it must be re-read whenever that label changes.
     */
    String loginModeText;
    private MaterialDialog loadingDialog;

    /**
     * Cached code, refreshed by hasPhoneAndCode and by the login click.
     */
    String validateCode;

    /**
     * Cached password, refreshed by the password focus listener, the two password checks and the
     * login click.
     */
    String password;

    /**
     * Kept in fields so showError can write into the dialog after the presenter replies; null
     * until the first captcha dialog is shown.
     */
    private LayoutDialog captchaDialog;
    private ImageView captchaImage;
    private TextView captchaErrorTip;
    private View captchaSpaceLine;
    private static final String USER_PROTOCOL = "http://m.agreement-site.example/userprotocol";
    /**
     * 这个类就是一个倒计时器对象
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // Runs about once a second for 60 seconds and shows the whole seconds left, e.g. 42500 ms
        // left gives 42, while greying the button.
        @Override
        public void onTick(long millisUntilFinished) {
            mLoginGetValidateCode.setText(getString(R.string.count_down_verify_code, millisUntilFinished / 1000));
            mLoginGetValidateCode.setBackgroundResource(R.drawable.button_gray_corner);
            mLoginGetValidateCode.setTextColor(Color.parseColor("#CCCCCC"));
        }

        // Restores the button's label, colour and red background and re-enables it; also called
        // directly when switching to the code form, since cancel() alone does not run onFinish().
        @Override
        public void onFinish() {
            mLoginGetValidateCode.setEnabled(true);
            mLoginGetValidateCode.setText("获取验证码");
            mLoginGetValidateCode.setTextColor(Color.parseColor("#252525"));
            mLoginGetValidateCode.setBackgroundResource(R.drawable.button_red_corner1);
        }
    };


    /**
     * Builds the Dagger component from the app-wide component and a LoginModule given this
     * activity as the view, then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);

    }


    /**
     * Only returns the layout resource for this screen; no inflation happens here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Indeterminate progress dialog built once and shared by showLoading and hideLoading.
        loadingDialog = new MaterialDialog.Builder(this).content(R.string.request_ing).progress(true, 0).build();

        // The mode-switch button starts hidden, though its label is still set so the mode checks
        // have a value.
        mToolbarRight.setVisibility(View.GONE);
        mToolbarRight.setText("快速登录");

        // Reading the label back makes loginModeText start as "快速登录", which the mode checks treat
        // as the password form.
        loginModeText = mToolbarRight.getText().toString();

        mToolbarTitle.setText("登录");
        mToolbarTitle.setVisibility(View.VISIBLE);

        setupInputListeners();
        setupNoticeText();
    }

    /**
     * Styles the notice so that index 11 up to, but not including, the last character is a blue
     * underlined link, while index 10 and the last character are only coloured. For a notice of
     * length 20 the link covers 11 to 18 and the colour covers 10 and 19.
     */
    private void setupNoticeText() {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.login_notice));
        ClickableSpan clickSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3D7BFF"));
                ds.setUnderlineText(true);

            }

            // Tapping the linked span starts ProtocolActivity through ArmsUtils.
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("WEB_URL", USER_PROTOCOL);
                ArmsUtils.startActivity(ProtocolActivity.class);
            }
        };
        spannableString.setSpan(clickSpan, 11, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff3d7bff);
        spannableString.setSpan(colorSpan, 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xff3d7bff);
        spannableString.setSpan(colorSpan2, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops a coloured block from showing on tap; LinkMovementMethod
        // is what lets the ClickableSpan receive the tap at all.
        mTvLoginNotice.setHighlightColor(Color.TRANSPARENT);
        mTvLoginNotice.setMovementMethod(LinkMovementMethod.getInstance());
        mTvLoginNotice.setText(spannableString);
    }


    /**
     * Clearing both fields fires their watchers, which hide the clear icons and disable the login
     * button before the user returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mEtPhoneInput.setText("");
        mEtPwdInput.setText("");
    }

    /**
     * Cancelling stops pending ticks from touching the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Wires focus and text listeners for phone and password, plus a text watcher for the code;
     * each watcher recomputes the login button's enabled state on every edit.
     */
    private void setupInputListeners() {

        mEtPhoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus caches the trimmed phone and shows the clear icon only if there is
                // text; losing focus hides the icon.
                if (hasFocus) {
                    phone = mEtPhoneInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone))
                        mImgPhoneContentClear.setVisibility(View.VISIBLE);
                } else {
                    if (mImgPhoneContentClear.getVisibility() == View.VISIBLE)
                        mImgPhoneContentClear.setVisibility(View.GONE);
                }
            }
        });
        mEtPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows whether the field holds any characters, untrimmed, so a
                // single space still shows it.
                if (s.length() > 0) {
                    mImgPhoneContentClear.setVisibility(View.VISIBLE);
                } else {
                    mImgPhoneContentClear.setVisibility(View.GONE);
                }
                // The rule of the form on screen: "快速登录" on the toolbar means the password
                // form, which needs at least 8 characters; the code form needs a code.
                if (!("快速登录".equals(loginModeText) ? canEnableLogin() && password.length() >= 8
                        : hasPhoneAndCode())) {
                    mTvLogin.setEnabled(false);
                } else {
                    mTvLogin.setEnabled(true);
                }
            }
        });

        mEtPwdInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus pattern as the phone field, caching the trimmed password.
                if (hasFocus) {
                    password = mEtPwdInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(password))
                        mImgPwdContentClear.setVisibility(View.VISIBLE);
                } else {
                    if (mImgPwdContentClear.getVisibility() == View.VISIBLE)
                        mImgPwdContentClear.setVisibility(View.GONE);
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
                // The show-password box and clear icon appear only while the password has text.
                if (s.length() > 0) {
                    mChxPwdContentHide.setVisibility(View.VISIBLE);
                    mImgPwdContentClear.setVisibility(View.VISIBLE);
                } else {
                    mChxPwdContentHide.setVisibility(View.GONE);
                    mImgPwdContentClear.setVisibility(View.GONE);
                }
                // Password mode only enables login once the password is at least 8 characters and
                // the phone is non-empty; the phone watcher applies the same rule.
                if (s.length() >= 8 && hasPhoneAndPassword()) {
                    mTvLogin.setEnabled(true);
                } else {
                    mTvLogin.setEnabled(false);
                }
            }
        });

        // Code field watcher: unlike the other two, it applies no length rule to enabling login.
        mEtValidateCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // mImgPwdContentClear appears only from 5 characters up; 4 or fewer hide it.
                if (s.length() > 4) {
                    mImgPwdContentClear.setVisibility(View.VISIBLE);
                } else {
                    mImgPwdContentClear.setVisibility(View.GONE);
                }

                // Login is enabled as soon as both phone and code are non-empty after trimming.
                if (hasPhoneAndCode()) {
                    mTvLogin.setEnabled(true);
                } else {
                    mTvLogin.setEnabled(false);
                }
            }

        });

    }

    /**
     * Re-reads both fields, refreshing the cached phone and password as a side effect, and returns
     * true only when both are non-empty after trimming, so "  " counts as empty.
     */
    public boolean hasPhoneAndPassword() {
        phone = mEtPhoneInput.getText().toString().trim();
        password = mEtPwdInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            return false;
        }
        return true;
    }

    /**
     * Same test for phone and code, refreshing both cached values.
     */
    public boolean hasPhoneAndCode() {
        phone = mEtPhoneInput.getText().toString().trim();
        validateCode = mEtValidateCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(validateCode)) {
            return false;
        }
        return true;
    }

    /**
     * Same test and side effects as hasPhoneAndPassword; the phone watcher calls this one.
     */
    public boolean canEnableLogin() {
        phone = mEtPhoneInput.getText().toString().trim();
        password = mEtPwdInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            return false;
        }
        return true;
    }


    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Cancels the shared dialog built in initData.
        loadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a toast through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }


    /**
     * Single handler for every listed view id, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tv_login_change, R.id.cbx_pwd_content_hide, R.id.img_pwd_content_clear, R.id.tv_register_rapid, R.id.toolbar_right,
            R.id.img_phone_content_clear, R.id.tv_login, R.id.login_get_validate_code, R.id.tv_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_phone_content_clear:
                mEtPhoneInput.setText("");
                break;
            case R.id.img_pwd_content_clear:
                mEtPwdInput.setText("");
                break;
            case R.id.cbx_pwd_content_hide:

                // Checked shows plain text and unchecked masks it; either way the cursor is moved
                // to the end, since swapping the transformation method otherwise leaves it at the
                // start.
                if (mChxPwdContentHide.isChecked()) {
                    mEtPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtPwdInput.setSelection(mEtPwdInput.getText().toString().length());
                } else {
                    mEtPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtPwdInput.setSelection(mEtPwdInput.getText().toString().length());
                }
                break;

            // The change-login link simply closes this screen.
            case R.id.tv_login_change:
                finish();
                break;
            case R.id.tv_forget_password:
                ArmsUtils.startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_register_rapid:
                ArmsUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.login_get_validate_code:
                // Uses the cached phone rather than re-reading the field, so it sees whatever the
                // last focus change or watcher check stored; an empty value stops here with a
                // prompt.
                if (TextUtils.isEmpty(phone)) {
                    ArmsUtils.makeText(this, "请输入手机号码");
                    return;
                }
                // The presenter decides whether a captcha is needed and answers in
                // onCaptchaChecked.
                if (mPresenter != null) {
                    mPresenter.checkCaptchaRequired(phone);
                }

                break;
            case R.id.toolbar_right:
                // Going to the code form clears both phone and password and resets the code
                // button, so no countdown carries over.
                if ("快速登录".equals(loginModeText)) {
                    //change to quick login mode
                    mToolbarRight.setText("密码登录");
                    mTvLoginType.setText("快速登录");
                    mLlGetValidateCode.setVisibility(View.VISIBLE);
                    mLlLoginByPwd.setVisibility(View.GONE);
                    mEtPwdInput.setText("");
                    mEtPhoneInput.setText("");
                    // cancel() stops the ticks and the direct onFinish() call restores the button
                    // at once.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                    }

                } else if ("密码登录".equals(loginModeText)) {
                    //change to pwd login mode
                    mToolbarRight.setText("快速登录");
                    mTvLoginType.setText("欢迎登录");
                    // Coming back to the password form hides the show-password box and clears the
                    // code and phone fields.
                    mChxPwdContentHide.setVisibility(View.GONE);
                    mLlGetValidateCode.setVisibility(View.GONE);
                    mLlLoginByPwd.setVisibility(View.VISIBLE);
                    mEtValidateCodeInput.setText("");
                    mEtPhoneInput.setText("");
                }
                // Re-reading the label after the change makes the next click take the other
                // branch.
                loginModeText = mToolbarRight.getText().toString();
                break;
            case R.id.tv_login:
                //登录
                loginModeText = mToolbarRight.getText().toString();
                phone = mEtPhoneInput.getText().toString().trim();
                validateCode = mEtValidateCodeInput.getText().toString().trim();
                password = mEtPwdInput.getText().toString().trim();
                // The phone format is checked through PhoneUtils before either mode is considered.
                if (!PhoneUtils.isPhoneNumber(phone)) {
                    ArmsUtils.makeText(this, "手机号码格式错误");
                    return;
                }
                // When the label reads "快速登录" (the password form), the phone and password go to
                // the presenter's login.
                if ("快速登录".equals(loginModeText)) {//password
                    mPresenter.login(phone, password);
                } else if ("密码登录".equals(loginModeText)) {//validate code

                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the countdown and disables the button; onFinish re-enables it after 60 seconds. An
     * open captcha dialog is dismissed because the code has been sent.
     */
    @Override
    public void onSendCodeSuccess() {
        countDownTimer.start();
        mLoginGetValidateCode.setEnabled(false);
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
        //发送验证码成功
        ArmsUtils.makeText(this, "验证码已发送,请查收");
    }

    /**
     * Inside the dialog, the error tip takes the place of the spacer line and a fresh captcha
     * image is loaded, so the retry is against a new image; typing in the captcha field hides the
     * tip again.
     */
    @Override
    public void showError(String error) {
        // Without a captcha dialog the SMS was requested directly: the error shows as a message.
        if (captchaDialog == null) {
            showMessage(error);
            return;
        }
        captchaErrorTip.setVisibility(View.VISIBLE);
        captchaSpaceLine.setVisibility(View.GONE);
        captchaErrorTip.setText(error);
        loadCaptchaImage(captchaImage);
    }

    @Override
    public void onLoginSuccess() {
        // Stores true under "USER_IS_LOGIN" through SpUtils, opens MainActivity and finishes, so
        // back does not return to login.
        SpUtils.put(BaseApp.getAppContext(), "USER_IS_LOGIN", true);
        ArmsUtils.startActivity(MainActivity.class);
        finish();
    }

    /**
     * The presenter's answer to checkCaptchaRequired: either open the captcha dialog or send the
     * code at once with an empty captcha.
     */
    @Override
    public void onCaptchaChecked(boolean captchaRequired) {
        if (captchaRequired) {
            showCaptchaDialog();
        } else {
            mPresenter.sendVerifyCode(phone, "2", "");
        }
    }

    /**
     * Like onLogout and onResetSuccess below, part of LoginContract.View with no action on this
     * screen.
     */
    @Override
    public void onRegisterSuccess() {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onResetSuccess() {

    }


    /**
     * Each call builds and shows a new dialog, replaces the stored view references, loads a first
     * image and wires close, refresh and confirm.
     */
    private void showCaptchaDialog() {

        captchaDialog = new LayoutDialog(this, R.style.BaseDialog, R.layout.dialog_input_captcha_code);
        captchaDialog.show();
        TextView confirmButton = captchaDialog.findViewById(R.id.tv_dialog_input_captcha_code_confirm);
        captchaErrorTip = captchaDialog.findViewById(R.id.tv_dialog_captcha_error_tip);
        LinearLayout changeCaptchaLayout = captchaDialog.findViewById(R.id.ll_dialog_input_captcha_code_change_one);
        captchaImage = captchaDialog.findViewById(R.id.img_dialog_input_captcha_code);
        captchaSpaceLine = captchaDialog.findViewById(R.id.view_line_dialog_space);
        ImageView close = captchaDialog.findViewById(R.id.dialog_close);
        EditText captchaInput = captchaDialog.findViewById(R.id.et_dialog_captcha_input);
        captchaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides a visible error tip and brings back the spacer line.
                if (captchaErrorTip.getVisibility() == View.VISIBLE) {
                    captchaErrorTip.setVisibility(View.GONE);
                    captchaSpaceLine.setVisibility(View.VISIBLE);
                }
                // Confirm is enabled only at exactly 4 characters, so 3 or 5 both disable it.
                if (s.length() == 4) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });
        loadCaptchaImage(captchaImage);

        // Close only dismisses the dialog; no code is requested.
        close.setOnClickListener(view -> {
            captchaDialog.dismiss();
        });
        // Tapping the change area fetches a new captcha image.
        changeCaptchaLayout.setOnClickListener(view -> {
            loadCaptchaImage(captchaImage);
        });
        // Sends the captcha exactly as typed, untrimmed, with the cached phone. Success dismisses
        // the dialog in onSendCodeSuccess; failure comes back to showError.
        confirmButton.setOnClickListener(view -> {
            String captcha = captchaInput.getText().toString();
            // "2" is passed as is to the presenter, the same as the no-captcha path in
            // onCaptchaChecked(boolean).
            mPresenter.sendVerifyCode(phone, "2", captcha);
        });
    }

    /**
     * Skips both Glide's disk and memory caches: the address never changes, so a cached copy would
     * show the same image again instead of a new captcha.
     */
    private void loadCaptchaImage(ImageView imageView) {
        //显示验证码图片
        Glide.with(this).load("http://www.captcha-site.example//api/common/captcha.do").apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(imageView);
    }
}
