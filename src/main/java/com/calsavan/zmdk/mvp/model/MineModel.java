/*
 * Model behind UserContract that reads user data through two services from the repository manager:
 * getUserInfo uses UserApi, while message lists go through MainApi. Both return the service
 * Observable directly, with no caching or mapping here, and onDestroy clears the injected Gson and
 * Application.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calsavan.zmdk.mvp.contract.UserContract;
import com.calsavan.zmdk.mvp.http.api.MainApi;
import com.calsavan.zmdk.mvp.http.api.UserApi;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.UserBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MineModel extends BaseModel implements UserContract.Model {
	@Inject
	Gson gson;
	@Inject
	Application application;

	public MineModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	// Clears the injected references
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.gson = null;
		this.application = null;
	}

	@Override
	public Observable<BaseResponse<UserBean>> getUserInfo() {
		return mRepositoryManager.obtainRetrofitService(UserApi.class).getUserInfo();
	}

	/**
	 * Message list reuses getArticleList, with articleType choosing which articles are returned.
	 */
	@Override
	public Observable<BaseResponse<List<MsgBean>>> getMessageList(int articleType, int page, int pageSize) {
		// page and pageSize pass through unchanged, so whatever numbering the service expects must
		// be supplied by the caller.
		return mRepositoryManager.obtainRetrofitService(MainApi.class).getArticleList(articleType, page, pageSize);
	}
}
