/*
 * Reads identifying values from the package manager, the system settings and the app's stored
 * preferences through SpUtils. When a value is missing, each getter returns an empty string or 0
 * instead of throwing, so callers can use the results directly. Every call reads the value again;
 * nothing is cached.
 */
package com.calsavan.zmdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Facts about this installation that go with every request: app id, channel, version, device and
 * the stored user.
 */
public class AppUtils {

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /**
     * The channel the package was built for, from the manifest's CHANNEL meta-data.
     */
    public static String getChannel(Context context) {
        try {
            // The GET_META_DATA flag is needed; without it metaData is left null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing metaData Bundle and a missing CHANNEL key both give an empty string.
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // On NameNotFoundException the version code is reported as 0.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getUserId(Context context) {
        // The user id is the value stored under USER_NAME; the cast holds because a String default
        // makes SpUtils read a String.
        return (String) SpUtils.get(context, "USER_NAME", "");
    }

    public static String getToken(Context context) {
        return (String) SpUtils.get(context, "token", "");
    }

    public static String getDeviceId(Context context) {
        // Settings.Secure.getString can return null, and null is turned into an empty string here.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
