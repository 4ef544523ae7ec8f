/*
 * Model behind ProductListContract that forwards product listing, banner, article and loan-apply
 * requests to the MainApi service from the repository manager and returns each Observable
 * untouched. It holds injected Gson and Application references only until onDestroy clears them.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calsavan.zmdk.mvp.contract.ProductListContract;
import com.calsavan.zmdk.mvp.http.api.MainApi;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;
import com.calsavan.zmdk.mvp.http.entity.ProductTypeBannerBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class LoanProjectsModel extends BaseModel implements ProductListContract.Model {
	@Inject
	Gson gson;
	@Inject
	Application application;

	public LoanProjectsModel(IRepositoryManager repositoryManager) {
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
	public Observable<BaseResponse<List<IndexDataBean.HotProductListEntity>>> getProductList(int productTypeId, int sortType, int moneyType, int periodType, int pageNum, int pageSize) {
		// All six ints go to getProductList in the same order, so sort, money and period choices
		// are whatever codes the caller passes; pageNum and pageSize are not checked, so a zero or
		// negative page is sent as is.
		return mRepositoryManager.obtainRetrofitService(MainApi.class).getProductList(productTypeId, sortType, moneyType, periodType, pageNum, pageSize);
	}

	@Override
	public Observable<BaseResponse<ProductTypeBannerBean>> getProductTypeBanner(int productTypeId) {
		return mRepositoryManager.obtainRetrofitService(MainApi.class).getProductTypeBanner(productTypeId);
	}

	@Override
	public Observable<BaseResponse<List<MsgBean>>> getArticleList(int articleType, int page, int pageSize) {
		return mRepositoryManager.obtainRetrofitService(MainApi.class).getArticleList(articleType, page, pageSize);
	}

	@Override
	public Observable<BaseResponse<String>> applyLoan(int pid) {
		// Sends pid to saveLoanApply; the result is a BaseResponse whose body is a String.
		return mRepositoryManager.obtainRetrofitService(MainApi.class).saveLoanApply(pid);
	}

	@Override
	public Observable<BaseResponse<ProductDetailBean>> getProductDetail(int productId) {
		return mRepositoryManager.obtainRetrofitService(MainApi.class).getProductDetail(productId);
	}
}
