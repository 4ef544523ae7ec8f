/*
 * Builds a new MainModel on every get. The constructor receives the repository manager, and gson
 * and the application are then set through MainModelMembersInjector. The providers are kept from
 * construction and read again on each call.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
  /**
   * Supplies the IRepositoryManager that is passed to the MainModel constructor on each get.
   */
  private final Provider<IRepositoryManager> provideModel;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModelFactory(
      Provider<IRepositoryManager> provideModel,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.provideModel = provideModel;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {  
    // Field injection follows construction, so gson and application are not yet set inside the
    // MainModel constructor.
    MainModel instance = new MainModel(provideModel.get());
    MainModelMembersInjector.injectGson(instance, gsonProvider.get());
    MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MainModelFactory create(
      Provider<IRepositoryManager> provideModel,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new MainModelFactory(provideModel, gsonProvider, applicationProvider);
  }
}
