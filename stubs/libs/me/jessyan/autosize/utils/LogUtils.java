/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: its log, on when
 * AutoSizeConfig.setLog(true).
 */
package me.jessyan.autosize.utils;

import android.util.Log;

import me.jessyan.autosize.AutoSizeConfig;

public class LogUtils {

    private static final String TAG = "AndroidAutoSize";

    public static void d(String message) {
        if (AutoSizeConfig.getInstance().isLog()) {
            Log.d(TAG, message);
        }
    }
}
