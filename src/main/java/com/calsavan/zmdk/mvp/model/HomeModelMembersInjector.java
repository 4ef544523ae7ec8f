/*
 * Static helpers that each set one field, gson or application, on a HomeModel that has already
 * been constructed.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HomeModelMembersInjector {
  public static void injectGson(HomeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
