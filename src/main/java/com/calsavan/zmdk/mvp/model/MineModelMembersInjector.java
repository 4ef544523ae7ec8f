package com.calsavan.zmdk.mvp.model;

import android.app.Application;

/**
 * Field setters for MineModel. Each one assigns the value as given.
 */
public final class MineModelMembersInjector {
  public static void injectGson(MineModel instance, com.google.gson.e gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MineModel instance, Application application) {
    instance.application = application;
  }
}
