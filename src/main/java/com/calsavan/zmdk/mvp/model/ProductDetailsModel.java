/*
 * Model behind ProductDetailContract with two requests, product detail and loan apply, each sent
 * through the MainApi service taken from the repository manager and returned as an unsubscribed
 * Observable.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calsavan.zmdk.mvp.contract.ProductDetailContract;
import com.calsavan.zmdk.mvp.http.api.MainApi;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProductDetailsModel extends BaseModel implements ProductDetailContract.Model {
	@Inject
	Gson gson;
	@Inject
	Application application;

	public ProductDetailsModel(IRepositoryManager repositoryManager) {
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
	public Observable<BaseResponse<ProductDetailBean>> getProductDetail(int productId) {
		return mRepositoryManager.obtainRetrofitService(MainApi.class).getProductDetail(productId);
	}

	@Override
	public Observable<BaseResponse<String>> applyLoan(int pid) {
		// HomeModel and LoanProjectsModel make the same saveLoanApply call, so a change to that
		// endpoint affects all three models.
		return mRepositoryManager.obtainRetrofitService(MainApi.class).saveLoanApply(pid);
	}

}
