/*
 * Static helpers that each set one field, gson or application, on a UserLoanApplyModel that has
 * already been constructed.
 */
package com.calsavan.zmdk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class UserLoanApplyModelMembersInjector {
  public static void injectGson(UserLoanApplyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UserLoanApplyModel instance, Application application) {
    instance.application = application;
  }
}
