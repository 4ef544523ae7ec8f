/*
 * Static helpers that each set one field, gson or application, on a MineModel that has already
 * been constructed.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MineModelMembersInjector {
  public static void injectGson(MineModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MineModel instance, Application application) {
    instance.application = application;
  }
}
