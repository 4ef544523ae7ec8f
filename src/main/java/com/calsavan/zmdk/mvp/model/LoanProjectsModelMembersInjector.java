/*
 * Static helpers that each set one field, gson or application, on a LoanProjectsModel that has
 * already been constructed.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LoanProjectsModelMembersInjector {
  public static void injectGson(LoanProjectsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoanProjectsModel instance, Application application) {
    instance.application = application;
  }
}
