/*
 * Model for EmptyContract with no requests of its own; it holds only the repository manager plus
 * injected Gson and Application, and onDestroy drops the two injected references after the base
 * cleanup.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calsavan.zmdk.mvp.contract.EmptyContract;

import javax.inject.Inject;

public class MainModel extends BaseModel implements EmptyContract.Model {
	@Inject
	Gson gson;
	@Inject
	Application application;

	public MainModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	// Clears the injected references
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.gson = null;
		this.application = null;
	}
}
