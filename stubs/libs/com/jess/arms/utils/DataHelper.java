/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: the app's cache folder.
 */
package com.jess.arms.utils;

import android.content.Context;

import java.io.File;

public class DataHelper {

    public static File getCacheFile(Context context) {
        // Always the internal cache folder here; MVPArms prefers external storage when mounted.
        return context.getCacheDir();
    }
}
