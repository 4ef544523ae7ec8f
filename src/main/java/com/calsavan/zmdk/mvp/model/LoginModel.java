/*
 * Model behind LoginContract: every method gets the AccountApi service from the repository manager
 * and returns its Observable as is, passing each argument through in the same order. Every reply
 * is a BaseResponse of String, so any parsing of that String falls to the subscriber.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calsavan.zmdk.mvp.contract.LoginContract;
import com.calsavan.zmdk.mvp.http.api.AccountApi;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Account calls forwarded to AccountApi.
 */
public class LoginModel extends BaseModel implements LoginContract.Model {
	@Inject
	Gson gson;
	@Inject
	Application application;

	public LoginModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<BaseResponse<String>> login(String mobile, String password) {
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).login(mobile, password);
	}

	@Override
	public Observable<BaseResponse<String>> smsLogin(String mobile, String smsCode, String inviteCode, String channel) {
		// inviteCode and channel travel with the SMS code, so an SMS login carries the same extra
		// fields that register does.
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).smsLogin(mobile, smsCode, inviteCode, channel);
	}

	@Override
	public Observable<BaseResponse<String>> sendSms(String mobile, String sendFlag, String verifyCode) {
		// sendFlag and verifyCode are forwarded untouched; this method does not call
		// requestCaptcha itself, so any ordering between the two is left to the caller.
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).sendSms(mobile, sendFlag, verifyCode);
	}

	/**
	 * Whether a picture captcha must be typed before an SMS goes to this number.
	 */
	@Override
	public Observable<BaseResponse<String>> requestCaptcha(String mobile) {
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).requestCaptcha(mobile);
	}

	@Override
	public Observable<BaseResponse<String>> register(String username, String password, String inviteCode, String smsCode, String channel) {
		// Takes username where login takes mobile; all five parameters are Strings, so a swapped
		// argument still compiles and only the position decides what is sent.
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).register(username, password, inviteCode, smsCode, channel);
	}

	@Override
	public Observable<BaseResponse<String>> resetPassword(String smsCode, String mobile, String newUserPwd) {
		// The order is smsCode, mobile, newUserPwd, unlike login's mobile-first order; because all
		// three are Strings, swapping them compiles without error.
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).resetPassword(smsCode, mobile, newUserPwd);
	}

	@Override
	public Observable<BaseResponse<String>> logout() {
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).logout();
	}

	// Clears the injected references
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.gson = null;
		this.application = null;
	}
}
