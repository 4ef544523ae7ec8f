/*
 * Static helpers that each set one field, gson or application, on a ProductDetailsModel that has
 * already been constructed.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ProductDetailsModelMembersInjector {
  public static void injectGson(ProductDetailsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ProductDetailsModel instance, Application application) {
    instance.application = application;
  }
}
