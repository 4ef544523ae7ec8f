package com.calsavan.zmdk.utils;

import android.content.Context;

import java.io.File;

/**
 * Deletes what the app keeps in its cache folders (images, the network cache).
 */
public class CacheCleaner {

    public static void clean(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // listFiles gives null for a plain file or an unreadable folder, which ends the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children go first because File.delete fails on a folder that still has entries.
            // Failures are ignored, and the cache folders themselves are kept.
            deleteContents(file);
            file.delete();
        }
    }
}
