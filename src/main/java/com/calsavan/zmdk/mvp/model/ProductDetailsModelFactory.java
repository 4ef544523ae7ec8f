/*
 * Builds a new ProductDetailsModel on every get. The repository manager goes into the constructor,
 * and gson and the application are then set through ProductDetailsModelMembersInjector. The three
 * providers are stored once and queried again on each call.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductDetailsModelFactory implements Factory<ProductDetailsModel> {
  /**
   * Supplies the IRepositoryManager that is passed to the ProductDetailsModel constructor on each
   * get.
   */
  private final Provider<IRepositoryManager> provideModel;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductDetailsModelFactory(
      Provider<IRepositoryManager> provideModel,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.provideModel = provideModel;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductDetailsModel get() {  
    // gson and application are assigned only after this constructor returns, so neither field is
    // set while the constructor runs.
    ProductDetailsModel instance = new ProductDetailsModel(provideModel.get());
    ProductDetailsModelMembersInjector.injectGson(instance, gsonProvider.get());
    ProductDetailsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ProductDetailsModelFactory create(
      Provider<IRepositoryManager> provideModel,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    return new ProductDetailsModelFactory(provideModel, gsonProvider, applicationProvider);
  }
}
