/*
 * Static helpers that each set one field, gson or application, on a MainModel that has already
 * been constructed.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MainModelMembersInjector {
  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
