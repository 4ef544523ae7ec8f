/*
 * Holds app-wide settings in one lazily created instance: init reads the version code and channel
 * once, and the getters fetch the user id, token and device id through AppUtils. The Context is
 * stored statically and must be set by init or initAll before any getter runs, because every
 * permission check and lookup uses it.
 */
package com.calsavan.zmdk.config2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.calsavan.zmdk.utils.AppUtils;
import com.calsavan.zmdk.permission.PermissionHelper;

public class AppConfig {

    private int versionCode;
    private String channel;
    private String userId;
    private String token;
    private String deviceId;
    private Typeface regularTypeface, boldTypeface;
    private static Context context;
    private static AppConfig instance;

    private AppConfig() {
    }

    /**
     * 获取唯一的AppConfig实例
     *
     * @return AppConfig
     */
    public static AppConfig getInstance() {
        // The object is created on the first call, and later calls return the same one.
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public void init(Context context) {
        AppConfig.context = context;
        versionCode = AppUtils.getVersionCode(context);
        channel = AppUtils.getChannel(context);
    }

    public void initAll(Context context) {
        AppConfig.context = context;
        // The getters are called only to fill the cached fields, and their results are discarded.
        getUserId();
        getDeviceId();
        getToken();
    }


    // 无缓存且未获得权限时返回空字符串
    public String getUserId() {
        // Only an empty cache together with missing phone permissions yields ""; once a value is
        // cached, the lookup runs again on every call and overwrites it.
        if (TextUtils.isEmpty(userId) && !PermissionHelper.hasPermissions(context, PermissionHelper.PHONE_PERMISSIONS)) {
            return "";
        }
        userId = AppUtils.getUserId(context);
        return userId;
    }

    public String getToken() {
        if (TextUtils.isEmpty(token) && !PermissionHelper.hasPermissions(context, PermissionHelper.PHONE_PERMISSIONS)) {
            return "";
        }
        token = AppUtils.getToken(context);
        return token;
    }

    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId) && !PermissionHelper.hasPermissions(context, PermissionHelper.PHONE_PERMISSIONS)) {
            return "";
        }
        deviceId = AppUtils.getDeviceId(context);
        return deviceId;
    }

    public String getChannel() {
        return channel;
    }

    public Typeface getRegularTypeface() {
        return regularTypeface;
    }

    public Typeface getBoldTypeface() {
        return boldTypeface;
    }
}
