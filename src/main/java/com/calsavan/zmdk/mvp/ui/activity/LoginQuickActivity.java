/*
 * Runs a login screen with two forms, phone plus SMS code and phone plus password, and switches
 * between them through the toolbar's right-hand button. The text of that button is the only mode
 * flag: it is copied into loginMode and compared with the two literal labels in the text watchers
 * and the click handler. Text watchers enable the login button once the visible form is filled.
 * Requesting a code goes through the presenter: checkCaptchaRequired calls back onCaptchaChecked,
 * which either sends the code directly or opens a picture-captcha dialog. onSendCodeSuccess starts
 * a 60 s countdown, and onLoginSuccess records the login and opens MainActivity.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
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
 * 快速登录/密码登录
 */
public class LoginQuickActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View {

    /**
     * The views below are bound by ButterKnife to the ids in the screen layout. The listeners and
     * the click handler use them.
     */
    @BindView(R.id.tv_register_rapid)
    XTextView mTvRegisterRapid;
    @BindView(R.id.cbx_pwd_content_hide)
    CheckBox mChxPwdContentHide;
    @BindView(R.id.tv_forget_password)
    XTextView mTvForgetPassword;
    @BindView(R.id.img_pwd_content_clear)
    ImageView mImgPwdContentClear;
    @BindView(R.id.img_phone_content_clear)
    ImageView mImgPhoneContentClear;
    @BindView(R.id.ll_login_by_pwd)
    LinearLayout mLlLoginByPwd;
    @BindView(R.id.ll_get_validate_code)
    LinearLayout mLlGetValidateCode;
    @BindView(R.id.tv_login)
    XTextView mTvLogin;
    @BindView(R.id.tv_login_notice)
    TextView mTvLoginNotice;
    @BindView(R.id.ll_login_bottom)
    LinearLayout mLlLoginBottom;
    @BindView(R.id.et_pwd_input)
    AppCompatEditText mEtPwdInput;
    @BindView(R.id.et_phone_input)
    AppCompatEditText mEtPhoneInput;
    @BindView(R.id.et_validate_code_input)
    AppCompatEditText mEtValidateCodeInput;
    @BindView(R.id.view_line_validate_code)
    View mViewLineValidateCode;
    @BindView(R.id.login_get_validate_code)
    XTextView mLoginGetValidateCode;
    @BindView(R.id.tv_login_type)
    XTextView mTvLoginType;
    /**
     * Its label names the form the user would switch to. For example, "密码登录" here means the SMS
     * code form is currently shown.
     */
    @BindView(R.id.toolbar_right)
    XTextView mToolbarRight;
    private MaterialDialog progressDialog;
    /**
     * Holds the phone number as last captured by a focus listener or one of the check helpers. The
     * code button reads this field, not the input box.
     */
    String phone;
    String password;
    String validateCode;
    /**
     * A copy of mToolbarRight's text. Every branch that depends on the mode compares it with
     * "快速登录" or "密码登录".
     */
    String loginMode;

    /**
     * Created by the first showCaptchaDialog call. showError checks it for null to decide whether
     * an error goes to a toast or into the dialog.
     */
    private LayoutDialog captchaDialog;
    /**
     * These three dialog views are looked up in showCaptchaDialog and reused by showError to show
     * the error tip and reload the image.
     */
    private TextView captchaErrorTip;
    private View captchaDialogSpaceLine;
    private ImageView captchaImage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger login component with this activity as the view passed to LoginModule,
        // then injects this activity's fields, which supplies the presenter used by the click
        // handlers.
        DaggerLoginComponent
                .builder().appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Indeterminate progress dialog. showLoading shows it and hideLoading cancels it.
        progressDialog = new MaterialDialog.Builder(this)
                .content(R.string.request_ing)
                .progress(true, 0).build();
        // The switch button starts hidden. Its text still ends as "密码登录" because loginMode is read
        // from it below, and that value selects the SMS code form.
        mToolbarRight.setVisibility(View.GONE);
        mToolbarRight.setText("快速登录");
        mToolbarRight.setText("密码登录");
        mTvLoginType.setText("快速登录");

        mLlGetValidateCode.setVisibility(View.VISIBLE);
        mLlLoginByPwd.setVisibility(View.GONE);
        mEtPwdInput.setText("");
        mEtPhoneInput.setText("");
        // countDownTimer is initialised at its declaration, so it is never null here. cancel()
        // alone does not run onFinish(), so onFinish() is called directly to restore the code
        // button's enabled state, text and colours.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        // loginMode is now "密码登录", which matches the code form made visible above.
        loginMode = mToolbarRight.getText().toString();
        bindInputListeners();
        setupProtocolNotice();
    }

    private void setupProtocolNotice() {
        // The clickable span covers index 11 up to, but not including, the last character. For a
        // 30-character notice that is indices 11 to 28. Index 10 and index 29 are only coloured,
        // by the two spans below.
        SpannableString text = new SpannableString(getResources().getString(R.string.login_notice));
        text.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // The parent sets the default link look first; these two lines then override the
                // colour and keep the underline.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3D7BFF"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                // Tapping the linked text opens ProtocolActivity.
                Intent intent = new Intent(LoginQuickActivity.this, WebActivity.class).putExtra("WEB_URL", "http://m.lending-app.example/userprotocol");
                ArmsUtils.startActivity(ProtocolActivity.class);
            }
        }, 11, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the single character just before the link, index 10.
        text.setSpan(new ForegroundColorSpan(0xFF3D7BFF), 10, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the final character, which the clickable span leaves out.
        text.setSpan(new ForegroundColorSpan(0xFF3D7BFF), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops the TextView from painting a coloured box over the link
        // when it is tapped.
        mTvLoginNotice.setHighlightColor(Color.TRANSPARENT);
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        mTvLoginNotice.setMovementMethod(LinkMovementMethod.getInstance());
        mTvLoginNotice.setText(text);
    }

    @Override
    protected void onStop() {
        // Clearing both inputs means the form comes back empty. Each setText also fires the text
        // watchers, which disables the login button.
        super.onStop();
        mEtPhoneInput.setText("");
        mEtPwdInput.setText("");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks, so onTick does not touch views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();

        }
    }

    /**
     * Runs for 60 s and ticks once per second. onTick shows whole seconds left, for example 42500
     * ms gives 42, and greys the button. onSendCodeSuccess starts it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mLoginGetValidateCode.setText(getString(R.string.count_down_verify_code, millisUntilFinished / 1000));
            mLoginGetValidateCode.setBackgroundResource(R.drawable.button_gray_corner);
            mLoginGetValidateCode.setTextColor(Color.parseColor("#CCCCCC"));
        }

        @Override
        public void onFinish() {
            mLoginGetValidateCode.setEnabled(true);
            mLoginGetValidateCode.setText("获取验证码");
            mLoginGetValidateCode.setTextColor(Color.parseColor("#252525"));
            mLoginGetValidateCode.setBackgroundResource(R.drawable.button_red_corner1);
        }
    };

    private void bindInputListeners() {
        // On focus the listener captures the trimmed phone number into phone and shows the clear
        // icon if that number is non-empty. On blur it hides the icon.
        mEtPhoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    phone = mEtPhoneInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone)) mImgPhoneContentClear.setVisibility(View.VISIBLE);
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
                // The clear icon tracks whether the box has any text, untrimmed.
                if (s.length() > 0) mImgPhoneContentClear.setVisibility(View.VISIBLE);
                else mImgPhoneContentClear.setVisibility(View.GONE);
                // The login button follows the rule of the form on screen: "快速登录" on the
                // toolbar means the password form, which needs at least 8 characters.
                if ("快速登录".equals(loginMode) ? isPasswordFormFilled() && password.length() >= 8
                        : hasPhoneAndValidateCode()) mTvLogin.setEnabled(true);
                else mTvLogin.setEnabled(false);
            }
        });

        mEtPwdInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    password = mEtPwdInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(password)) mImgPwdContentClear.setVisibility(View.VISIBLE);
                } else {
                    if (mImgPwdContentClear.getVisibility() == View.VISIBLE) mImgPwdContentClear.setVisibility(View.GONE);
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
                // The show/hide toggle and the clear icon are visible only while the password box
                // has text.
                if (s.length() > 0) {
                    mChxPwdContentHide.setVisibility(View.VISIBLE);
                    mImgPwdContentClear.setVisibility(View.VISIBLE);
                } else {
                    mChxPwdContentHide.setVisibility(View.GONE);
                    mImgPwdContentClear.setVisibility(View.GONE);
                }
                // The login button needs at least 8 characters in the raw text and non-empty
                // trimmed phone and password. For example, 7 characters keeps it disabled.
                if (s.length() >= 8 && hasPhoneAndPassword()) mTvLogin.setEnabled(true);
                else mTvLogin.setEnabled(false);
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
                if (s.length() > 4) mImgPwdContentClear.setVisibility(View.VISIBLE);
                else mImgPwdContentClear.setVisibility(View.GONE);
                // hasPhoneAndValidateCode also refreshes the phone and validateCode fields as it
                // checks them.
                if (hasPhoneAndValidateCode()) mTvLogin.setEnabled(true);
                else mTvLogin.setEnabled(false);
            }
        });

    }

    /**
     * Refreshes phone and password from the inputs as a side effect. Values are trimmed, so input
     * that is only whitespace counts as empty and returns false.
     */
    public boolean hasPhoneAndPassword() {
        phone = mEtPhoneInput.getText().toString().trim();
        password = mEtPwdInput.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            return true;
        }
        return false;
    }

    /**
     * Same check as hasPhoneAndPassword, but for the SMS code form. It refreshes phone and
     * validateCode.
     */
    public boolean hasPhoneAndValidateCode() {
        phone = mEtPhoneInput.getText().toString().trim();
        validateCode = mEtValidateCodeInput.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(validateCode)) {
            return true;
        }
        return false;
    }

    /**
     * Applies the same rule as hasPhoneAndPassword and refreshes the same two fields. The phone
     * watcher uses it for the password form.
     */
    public boolean isPasswordFormFilled() {
        phone = mEtPhoneInput.getText().toString().trim();
        password = mEtPwdInput.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
            return true;
        }
        return false;
    }


    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Writes the message to the debug log and shows it as a toast.
        LogUtils.debugInfo(message);
        ArmsUtils.makeText(this, message);
    }


    @OnClick({R.id.cbx_pwd_content_hide, R.id.tv_login_change, R.id.tv_register_rapid, R.id.tv_forget_password, R.id.tv_login, R.id.img_pwd_content_clear, R.id.img_phone_content_clear, R.id.login_get_validate_code, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                // The switch toggles between the two forms, and loginMode is re-read from the new
                // label afterwards. For example, "快速登录" (password form shown) changes the label to
                // "密码登录" and shows the code form.
                if ("快速登录".equals(loginMode)) {
                    mToolbarRight.setText("密码登录");
                    mTvLoginType.setText("快速登录");

                    mLlGetValidateCode.setVisibility(View.VISIBLE);
                    mLlLoginByPwd.setVisibility(View.GONE);
                    // Clearing the inputs fires their watchers, which disables the login button
                    // until the new form is filled.
                    mEtPwdInput.setText("");
                    mEtPhoneInput.setText("");
                    // Resets any running countdown the same way initData does, so the code button
                    // is usable again.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                    }
                } else if ("密码登录".equals(loginMode)) {
                    mToolbarRight.setText("快速登录");
                    mTvLoginType.setText("欢迎登录");
                    // The show/hide toggle stays hidden until the password watcher sees text.
                    mChxPwdContentHide.setVisibility(View.GONE);
                    mLlGetValidateCode.setVisibility(View.GONE);
                    mLlLoginByPwd.setVisibility(View.VISIBLE);
                    mEtValidateCodeInput.setText("");
                    mEtPhoneInput.setText("");
                }
                loginMode = mToolbarRight.getText().toString();
                break;
            case R.id.img_pwd_content_clear:
                mEtPwdInput.setText("");
                break;
            case R.id.img_phone_content_clear:
                mEtPhoneInput.setText("");
                break;
            case R.id.cbx_pwd_content_hide:
                // A checked box shows the password as plain text. Moving the selection to the end
                // keeps the cursor after the last character once the transformation changes.
                if (mChxPwdContentHide.isChecked()) {
                    mEtPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtPwdInput.setSelection(mEtPwdInput.getText().toString().length());
                } else {
                    mEtPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtPwdInput.setSelection(mEtPwdInput.getText().toString().length());
                }
                break;
            case R.id.tv_register_rapid:
                ArmsUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget_password:
                ArmsUtils.startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_login_change:
                ArmsUtils.startActivity(LoginActivity.class);
                break;
            case R.id.tv_login:
                // Every value is re-read at tap time, so the request does not depend on what
                // earlier listeners last captured.
                loginMode = mToolbarRight.getText().toString();
                phone = mEtPhoneInput.getText().toString().trim();
                validateCode = mEtValidateCodeInput.getText().toString().trim();
                password = mEtPwdInput.getText().toString().trim();
                // A number that PhoneUtils rejects stops here with a toast, before any request is
                // made.
                if (!PhoneUtils.isPhoneNumber(phone)) {
                    ArmsUtils.makeText(this, "手机号码格式错误");
                    return;
                }
                // "快速登录" on the toolbar means the password form is visible, so this sends phone
                // and password. "密码登录" means the code form is visible, so this sends phone and SMS
                // code through smsLogin.
                if ("快速登录".equals(loginMode)) {
                    mPresenter.login(phone, password);
                } else if ("密码登录".equals(loginMode)) {
                    // Passes an empty string as the third argument and the app channel from
                    // AppUtils as the fourth.
                    mPresenter.smsLogin(phone, validateCode, "", AppUtils.getChannel(this));
                }
                break;
            case R.id.login_get_validate_code:
                // The check uses the cached phone field, not the input box. The field is filled
                // only by the focus listeners and the check helpers, so an empty value prompts for
                // the number.
                if (TextUtils.isEmpty(phone)) {
                    ArmsUtils.makeText(this, "请输入手机号码");
                    return;
                }

                // checkCaptchaRequired decides whether a picture captcha is needed. The answer comes
                // back through onCaptchaChecked(boolean).
                if (mPresenter != null) mPresenter.checkCaptchaRequired(phone);
                break;
        }
    }

    /**
     * Called once the SMS code is sent. It starts the 60 s lockout on the code button and closes
     * the captcha dialog if one was shown.
     */
    @Override
    public void onSendCodeSuccess() {
        // The button stays disabled until the countdown's onFinish re-enables it.
        countDownTimer.start();
        mLoginGetValidateCode.setEnabled(false);
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
        ArmsUtils.makeText(this, "验证码已发送,请查收");
    }

    @Override
    public void onLoginSuccess() {
        // Stores USER_IS_LOGIN as true through SpUtils before opening MainActivity. finish()
        // removes this screen from the back stack.
        SpUtils.put(BaseApp.getAppContext(), "USER_IS_LOGIN", true);
        ArmsUtils.startActivity(MainActivity.class);
        finish();
    }

    /**
     * Left empty, like onLogout and onRegisterSuccess below: this screen takes no action on these
     * contract callbacks.
     */
    @Override
    public void onResetSuccess() {
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onRegisterSuccess() {
    }


    /**
     * true means a picture captcha is required first. false requests the SMS code directly with
     * type "2", the login code the captcha dialog asks for too, and no captcha.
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
     * After a captcha dialog exists, a failed send shows the error inside it, hides the spacer
     * line and loads a new image, so the user retries with a fresh captcha.
     */
    @Override
    public void showError(String errorMessage) {
        // Without a captcha dialog the SMS was requested directly: the error shows as a message.
        if (captchaDialog == null) {
            showMessage(errorMessage);
            return;
        }
        captchaErrorTip.setVisibility(View.VISIBLE);
        captchaDialogSpaceLine.setVisibility(View.GONE);
        captchaErrorTip.setText(errorMessage);
        loadCaptchaImage(captchaImage);
    }


    /**
     * Each call builds a new dialog and replaces the captchaDialog, captchaErrorTip,
     * captchaDialogSpaceLine and captchaImage fields with its views.
     */
    private void showCaptchaDialog() {
        captchaDialog = new LayoutDialog(this, R.style.BaseDialog, R.layout.dialog_input_captcha_code);
        captchaDialog.show();
        TextView confirm = captchaDialog.findViewById(R.id.tv_dialog_input_captcha_code_confirm);
        captchaErrorTip = captchaDialog.findViewById(R.id.tv_dialog_captcha_error_tip);
        LinearLayout changeLayout = captchaDialog.findViewById(R.id.ll_dialog_input_captcha_code_change_one);
        captchaImage = captchaDialog.findViewById(R.id.img_dialog_input_captcha_code);
        captchaDialogSpaceLine = captchaDialog.findViewById(R.id.view_line_dialog_space);
        ImageView close = captchaDialog.findViewById(R.id.dialog_close);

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
                // Typing hides the error tip and restores the spacer line, undoing what showError
                // set.
                if (captchaErrorTip.getVisibility() == View.VISIBLE) {
                    captchaErrorTip.setVisibility(View.GONE);
                    captchaDialogSpaceLine.setVisibility(View.VISIBLE);
                }
                // The confirm button is enabled only at exactly 4 characters. For example, 3 or 5
                // characters disable it.
                if (s.length() == 4) confirm.setEnabled(true);
                else confirm.setEnabled(false);
            }
        });

        loadCaptchaImage(captchaImage);

        // Closing only dismisses the dialog. The captchaDialog field keeps its reference.
        close.setOnClickListener(v -> captchaDialog.dismiss());

        // Tapping this row loads a new captcha image into the same view.
        changeLayout.setOnClickListener(v -> loadCaptchaImage(captchaImage));

        // Sends the captcha text as typed, without trimming. Success closes the dialog through
        // onSendCodeSuccess, and an error comes back through showError.
        confirm.setOnClickListener(v -> {
            String captcha = editText.getText().toString();
            mPresenter.sendVerifyCode(phone, "2", captcha);
        });
    }


    private void loadCaptchaImage(ImageView captchaImage) {
        String url = "http://www.lending-api.example//api/common/captcha.do";
        // Disk and memory caching are both turned off. The captcha URL never changes, so a cached
        // copy would otherwise show the same image again instead of a new one.
        Glide.with(this)
                .load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(captchaImage);
    }


}
