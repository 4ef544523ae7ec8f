/*
 * Dagger Factory that builds HomeModel. newInstance constructs it with the repository manager from
 * one provider, then hands it, a Gson and an Application from the other providers to
 * HomeModelMembersInjector. Each get call builds a fresh HomeModel and asks every provider again,
 * so nothing is shared between calls.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> integrationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModelFactory(
      Provider<IRepositoryManager> integrationProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.integrationProvider = integrationProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    return newInstance();
  }

  public HomeModel newInstance() {
    // Construction must come first because the field injections need an existing instance; until
    // both inject calls finish, gson and application are null.
    HomeModel instance = new HomeModel(integrationProvider.get());
    HomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomeModelFactory create(
      Provider<IRepositoryManager> integrationProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModelFactory(integrationProvider, gsonProvider, applicationProvider);
  }
}
