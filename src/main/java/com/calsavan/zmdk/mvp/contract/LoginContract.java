/*
 * Contract between the login and registration screen, its presenter and its account model. Every
 * model call returns an observable of a BaseResponse whose payload is a string. The calls cover
 * the captcha check, password login, sending an SMS, SMS login, registration, logout and password
 * reset. The view has one callback for each successful outcome, one for the captcha result, and
 * one shared error-message callback.
 */
package com.calsavan.zmdk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IView {
        void onCaptchaChecked(boolean captchaRequired);
        void showError(String message);
        void onSendCodeSuccess();
        void onRegisterSuccess();
        void onLoginSuccess();
        void onLogout();
        void onResetSuccess();
    }

    interface Model extends IModel {
        // 需要图形验证码
        Observable<BaseResponse<String>> requestCaptcha(String phone);
        
        // 账号密码登录
        Observable<BaseResponse<String>> login(String username, String password);
        
        // 发送短信验证
        Observable<BaseResponse<String>> sendSms(String mobile, String sendFlag, String verifyCode);
        
        // 短信验证登录
        Observable<BaseResponse<String>> smsLogin(String mobile, String smsCode, String inviteCode, String channel);

        // 注册
        Observable<BaseResponse<String>> register(String username, String password, String inviteCode, String smsCode, String channel);
        
        // 退出登录
        Observable<BaseResponse<String>> logout();
        
        // 重置密码
        Observable<BaseResponse<String>> resetPassword(String smsCode, String mobile, String newUserPwd);
    }
}
