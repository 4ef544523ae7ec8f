/*
 * Handles phone and password login, SMS code sending and SMS login, registration, password reset
 * and logout for the login screen. Each method passes its arguments unchanged to the matching
 * LoginContract model call and subscribes an ErrorHandleSubscriber built on mErrorHandler. On
 * success it fires a view callback for that action. checkCaptchaRequired and the two login methods
 * also read or ignore the String payload as described inline. A failed sendVerifyCode is reported
 * through showError, and the other methods report failures through showMessage.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calsavan.zmdk.mvp.contract.LoginContract;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.utils.RxUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Each request is bound to the view lifecycle.
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Every subscriber in this class is built with this handler, so it must be set before the
     * first request; onDestroy clears it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * 登录
     * @param model
     * @param rootView
     */
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends only the phone number; the outcome reaches the view as a boolean parsed from the
     * response data rather than as a separate callback.
     */
    public void checkCaptchaRequired(String phone) {
        mModel.requestCaptcha(phone).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> value) {
                handleResponse(value);
            }

            public void handleResponse(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    // Boolean.parseBoolean returns true only for "true" in any letter case, so
                    // "TRUE" gives true, while null, "1" or "yes" all give false.
                    mRootView.onCaptchaChecked(Boolean.parseBoolean(response.getData()));
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * The credentials go to the model exactly as given; the presenter checks neither of them.
     */
    public void login(String username, String password) {
        mModel.login(username, password).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // The returned data is ignored and only isSuccess decides the branch;
                            // login and smsLogin both end in the same onLoginSuccess callback.
                            mRootView.onLoginSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void sendVerifyCode(String phone, String sendFlag, String captcha) {
        // sendFlag and captcha are passed to sendSms as given; their allowed values are not
        // checked in this presenter.
        mModel.sendSms(phone, sendFlag, captcha).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseResponse<String> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // A failure here goes to showError, while the other requests report
                            // failures through showMessage.
                            mRootView.onSendCodeSuccess();
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * inviteCode and channel are forwarded together with the phone and SMS code, unchanged and
     * unchecked.
     */
    public void smsLogin(String phone, String smsCode, String inviteCode, String channel) {
        mModel.smsLogin(phone, smsCode, inviteCode, channel).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseResponse<String> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // Reaching this callback depends only on the success flag; the
                            // response data is not read.
                            mRootView.onLoginSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Arguments go to the model in the same order they are received; the response data is ignored
     * on success.
     */
    public void register(String phone, String password, String inviteCode, String smsCode, String channel) {
        mModel.register(phone, password, inviteCode, smsCode, channel).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.onRegisterSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Note the parameter order, which puts smsCode before phone; the model call uses the same
     * order, so callers must follow it.
     */
    public void resetPassword(String smsCode, String phone, String password) {
        mModel.resetPassword(smsCode, phone, password).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseResponse<String> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.onResetSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void logout() {
        // Takes no arguments; on success only onLogout is called, and on failure the view gets the
        // message and no other change.
        mModel.logout().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> value) {
                handleResponse(value);
            }

            public void handleResponse(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    mRootView.onLogout();
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * The base teardown runs before the collaborator fields are nulled; once this has run, no
     * request method should be called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
