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
 * Account calls forwarded to AccountApi. The captcha key is shared between requestCaptcha, sendSms
 * and smsLogin.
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
	public Observable<BaseResponse<String>> smsLogin(String mobile, String code, String imgCode, String key) {
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).smsLogin(mobile, code, imgCode, key);
	}

	@Override
	public Observable<BaseResponse<String>> sendSms(String mobile, String imgCode, String key) {
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).sendSms(mobile, imgCode, key);
	}

	/**
	 * The same key must be passed to sendSms or smsLogin so the captcha can be matched.
	 */
	@Override
	public Observable<BaseResponse<String>> requestCaptcha(String key) {
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).requestCaptcha(key);
	}

	@Override
	public Observable<BaseResponse<String>> register(String mobile, String code, String password, String inviteCode, String key) {
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).register(mobile, code, password, inviteCode, key);
	}

	@Override
	public Observable<BaseResponse<String>> resetPassword(String mobile, String code, String password) {
		return mRepositoryManager.obtainRetrofitService(AccountApi.class).resetPassword(mobile, code, password);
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
