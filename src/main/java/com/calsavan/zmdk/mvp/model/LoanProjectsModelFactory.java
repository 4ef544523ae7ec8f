package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LoanProjectsModel on every get() call. Nothing here caches the result.
 */
public final class LoanProjectsModelFactory implements Factory<LoanProjectsModel> {
  private final Provider<IRepositoryManager> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider2;

  public LoanProjectsModelFactory(
      Provider<IRepositoryManager> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider2) {  
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider2 = applicationProvider2;
  }

  @Override
  public LoanProjectsModel get() {  
    // The constructor argument must be ready first; gson and application are then set on the built
    // instance, so neither may be read inside the constructor.
    LoanProjectsModel instance = new LoanProjectsModel(applicationProvider.get());
    LoanProjectsModelMembersInjector.injectGson(instance, gsonProvider.get());
    // The Application comes from a separate provider from the one used for the constructor, so the
    // two need not be the same object.
    LoanProjectsModelMembersInjector.injectApplication(instance, applicationProvider2.get());
    return instance;
  }

  public static LoanProjectsModelFactory create(
      Provider<IRepositoryManager> applicationProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider2) {  
    return new LoanProjectsModelFactory(applicationProvider, gsonProvider, applicationProvider2);
  }
}
