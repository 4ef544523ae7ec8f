/*
 * Process-wide static login state. init loads token and username from SpUtils storage and turns
 * empty values into null. The setters write both the static field and storage, while isLogin and
 * isVest read their flags straight from storage on every call. Call init before relying on
 * getToken, or getToken returns an empty string.
 */
package com.calsavan.zmdk.mvp.http.entity;

import android.text.TextUtils;

import timber.log.Timber;

import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.utils.SpUtils;

public class UserSession {

	private static String username, mobile;
	private static String token;

	public static synchronized void init() {
		token = (String) SpUtils.get(BaseApp.getAppContext(), "token", "");
		username = (String) SpUtils.get(BaseApp.getAppContext(), "USER_NAME", "");
		// Empty stored values become null, so a cleared key reads as not set; getToken maps null
		// back to an empty string.
		token = TextUtils.isEmpty(token) ? null : token;
		username = !TextUtils.isEmpty(username) ? username : null;
	}

	public static boolean isLogin() {
		boolean isLogin = (boolean) SpUtils.get(BaseApp.getAppContext(), "USER_IS_LOGIN", false);
		Timber.d("isUserLogin : %s", isLogin);
		return isLogin;
	}

	public static boolean isVest() {
		boolean isVest = (boolean) SpUtils.get(BaseApp.getAppContext(), "IS_VEST", false);
		Timber.d("isVest : %s", isVest);
		return isVest;
	}

	public static String getToken() {
		if (token == null) {
			token = "";
		}
		return token;
	}

	public static String getMobile() {
		return mobile;
	}

	public static void setMobile(String mobile) {
		UserSession.mobile = mobile;
		SpUtils.put(BaseApp.getAppContext(), "USER_MOBILE", mobile);
	}

	public static void setUsername(String username) {
		UserSession.username = username;
		SpUtils.put(BaseApp.getAppContext(), "USER_NAME", username);
	}

	public static void setUser(UserBean user) {
		setUsername(user.username);
		setMobile(user.mobile);
	}
}
