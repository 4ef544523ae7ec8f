/*
 * Builds a new UserLoanApplyModel on every get. The repository manager goes into the constructor,
 * and gson and the application are then set through UserLoanApplyModelMembersInjector. The three
 * providers are stored once and queried again on each call.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLoanApplyModelFactory implements Factory<UserLoanApplyModel> {
  /**
   * Supplies the IRepositoryManager that is passed to the UserLoanApplyModel constructor on each
   * get.
   */
  private final Provider<IRepositoryManager> provideModel;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserLoanApplyModelFactory(
      Provider<IRepositoryManager> provideModel,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.provideModel = provideModel;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserLoanApplyModel get() {  
    // gson and application are assigned only after this constructor returns, so neither field is
    // set while the constructor runs.
    UserLoanApplyModel instance = new UserLoanApplyModel(provideModel.get());
    UserLoanApplyModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserLoanApplyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserLoanApplyModelFactory create(
      Provider<IRepositoryManager> provideModel,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new UserLoanApplyModelFactory(provideModel, gsonProvider, applicationProvider);
  }
}
