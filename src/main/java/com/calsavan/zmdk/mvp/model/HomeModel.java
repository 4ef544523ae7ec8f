/*
 * Model behind IndexContract that turns each request into a call on the MainApi Retrofit service
 * obtained from the repository manager and returns the resulting Observable unchanged, without
 * subscribing. Nothing is cached or transformed here, so scheduling, error handling and unwrapping
 * of BaseResponse fall to whoever subscribes. The injected Gson and Application are released in
 * onDestroy.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calsavan.zmdk.mvp.contract.IndexContract;
import com.calsavan.zmdk.mvp.http.api.MainApi;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;
import com.calsavan.zmdk.mvp.http.entity.VestCheckBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HomeModel extends BaseModel implements IndexContract.Model {
	@Inject
	Gson gson;
	@Inject
	Application application;

	public HomeModel(IRepositoryManager repositoryManager) {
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
	public Observable<BaseResponse<IndexDataBean>> getIndexData() {
		// The service is looked up on every call rather than held in a field.
		return mRepositoryManager.obtainRetrofitService(MainApi.class).getIndexData();
	}

	@Override
	public Observable<BaseResponse<List<MsgBean>>> getArticleList(int articleType, int page, int pageSize) {
		return mRepositoryManager.obtainRetrofitService(MainApi.class).getArticleList(articleType, page, pageSize);
	}

	@Override
	public Observable<BaseResponse<VestCheckBean>> getVestCheck() {
		return mRepositoryManager.obtainRetrofitService(MainApi.class).getVestCheck();
	}

	@Override
	public Observable<BaseResponse<String>> applyLoan(int pid) {
		// applyLoan maps to saveLoanApply with pid passed through unchanged; the reply body is a
		// String.
		return mRepositoryManager.obtainRetrofitService(MainApi.class).saveLoanApply(pid);
	}

	@Override
	public Observable<BaseResponse<ProductDetailBean>> getProductDetail(int productId) {
		return mRepositoryManager.obtainRetrofitService(MainApi.class).getProductDetail(productId);
	}
}
