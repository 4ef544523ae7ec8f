/*
 * Builds a new MineModel on every get. The constructor receives the repository manager, and gson
 * and the application are then set through MineModelMembersInjector. The providers are kept from
 * construction and read again on each call.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MineModelFactory implements Factory<MineModel> {
  /**
   * Supplies the IRepositoryManager that is passed to the MineModel constructor on each get.
   */
  private final Provider<IRepositoryManager> provideModel;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModelFactory(
      Provider<IRepositoryManager> provideModel,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.provideModel = provideModel;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {  
    // Field injection follows construction, so gson and application are not yet set inside the
    // MineModel constructor.
    MineModel instance = new MineModel(provideModel.get());
    MineModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineModelFactory create(
      Provider<IRepositoryManager> provideModel,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new MineModelFactory(provideModel, gsonProvider, applicationProvider);
  }
}
