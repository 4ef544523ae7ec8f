package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import a.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.integration.i;

import javax.inject.Provider;

/**
 * Builds a HomeModel and injects gson and application right away.
 */
public final class HomeModelFactory implements b_2 {
  private final Provider<i> integrationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModelFactory(
      Provider<i> integrationProvider,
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

  /**
   * Each call builds a new instance, and nothing is shared between calls.
   */
  public HomeModel newInstance() {
    HomeModel instance = new HomeModel(integrationProvider.get());
    HomeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    HomeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomeModelFactory create(
      Provider<i> integrationProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModelFactory(integrationProvider, gsonProvider, applicationProvider);
  }
}
