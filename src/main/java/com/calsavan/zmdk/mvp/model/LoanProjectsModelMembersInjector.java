package com.calsavan.zmdk.mvp.model;

import android.app.Application;

/**
 * Field setters for LoanProjectsModel. Each one writes the given value straight into the field.
 */
public final class LoanProjectsModelMembersInjector {
  public static void injectGson(LoanProjectsModel instance, com.google.gson.e gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoanProjectsModel instance, Application application) {
    instance.application = application;
  }
}
