/*
 * Builds a LoanProjectsModel each time get is called. The repository manager goes into the
 * constructor, and gson and the application are then assigned through
 * LoanProjectsModelMembersInjector. The three providers are stored at construction and queried
 * again on every get, so every call returns a newly constructed model.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoanProjectsModelFactory implements Factory<LoanProjectsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoanProjectsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoanProjectsModel get() {  
    // gson and application are assigned only after this constructor returns, so neither field is
    // set while the constructor body runs.
    LoanProjectsModel instance = new LoanProjectsModel(repositoryManagerProvider.get());
    LoanProjectsModelMembersInjector.injectGson(instance, gsonProvider.get());
    LoanProjectsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the same three providers and does no other
   * work.
   */
  public static LoanProjectsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new LoanProjectsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
