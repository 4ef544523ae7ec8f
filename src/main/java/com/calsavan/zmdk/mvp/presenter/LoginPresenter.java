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
 * Each request is bound to the view lifecycle. The names of the model calls and the view callbacks
 * do not match (for example, sendVerifyCode calls onLoginSuccess), so read what each method
 * actually invokes.
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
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

    public void queryFlag(String token) {
        mModel.requestCaptcha(token).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> value) {
                handleResponse(value);
            }

            public void handleResponse(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    // The data string is read with Boolean.parseBoolean: only "true", in any
                    // letter case, gives true, and null or any other value gives false.
                    mRootView.showLoading(Boolean.parseBoolean(response.getData()));
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    public void login(String token, String info) {
        mModel.login(token, info).compose(RxUtils.bindToLifecycle(mRootView))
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

    public void sendVerifyCode(String phone, String token, String password) {
        mModel.sendSms(phone, token, password).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {


                    @Override
                    public void onNext(BaseResponse<String> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // A failure here goes to showError, while the other requests report
                            // failures through showMessage.
                            mRootView.onLoginSuccess();
                        } else {
                            mRootView.showError(response.getMsg());
                        }
                    }
                });
    }

    public void register(String token, String password, String phone, String verificationCode) {
        // The arguments are passed to smsLogin in a different order from this method's parameters:
        // token, password, phone, then verificationCode.
        mModel.smsLogin(token, password, phone, verificationCode).compose(RxUtils.bindToLifecycle(mRootView))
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

    public void resetPassword(String password, String confirmPassword, String phone, String verificationCode, String token) {
        // Calls mModel.register with the arguments in password, confirmPassword, phone, code,
        // token order, and onCaptchaSent runs on success.
        mModel.register(password, confirmPassword, phone, verificationCode, token).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.onCaptchaSent();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void submitBinding(String phone, String email, String token) {
        // Calls mModel.resetPassword with phone, email and token, and onLogout runs on success.
        mModel.resetPassword(phone, email, token).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {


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

    public void logout() {
        mModel.logout().compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> value) {
                handleResponse(value);
            }

            public void handleResponse(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    // A successful logout calls onResetSuccess.
                    mRootView.onResetSuccess();
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
