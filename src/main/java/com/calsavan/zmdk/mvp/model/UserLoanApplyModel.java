/*
 * Model behind LoanApplyContract with one request: a paged list of loan applications fetched from
 * the MainApi service obtained through the repository manager and returned as an Observable
 * without subscribing. The injected Gson and Application are cleared in onDestroy.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calsavan.zmdk.mvp.contract.LoanApplyContract;
import com.calsavan.zmdk.mvp.http.api.MainApi;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.UserLoanApplyBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class UserLoanApplyModel extends BaseModel implements LoanApplyContract.Model {
	@Inject
	Gson gson;
	@Inject
	Application application;

	public UserLoanApplyModel(IRepositoryManager repositoryManager) {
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
	public Observable<BaseResponse<List<UserLoanApplyBean>>> getLoanApplyList(int pageNum, int pageSize) {
		// pageNum and pageSize are forwarded without checks, so zero or negative values reach the
		// request as is.
		return mRepositoryManager.obtainRetrofitService(MainApi.class).getLoanApplyList(pageNum, pageSize);
	}
}
