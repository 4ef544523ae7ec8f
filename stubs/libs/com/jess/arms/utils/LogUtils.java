/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: debug logging.
 */
package com.jess.arms.utils;

import android.util.Log;

public class LogUtils {

    private static final String DEFAULT_TAG = "MVPArms";

    public static void debugInfo(String msg) {
        Log.d(DEFAULT_TAG, msg);
    }
}
