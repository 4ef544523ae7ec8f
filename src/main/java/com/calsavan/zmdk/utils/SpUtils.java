package com.calsavan.zmdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session flags, in one SharedPreferences file: flags and strings. A
 * value is read back with the type of the default that is passed in.
 */
public class SpUtils {

    private static final String FILE_NAME = "app_data";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Anything that isn't a Boolean is stored as its toString(): 5 is stored as "5" and reads back
     * only with a String default. A null value removes the key. apply() writes to disk later, but
     * reads see the value at once.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = preferences(context);
        // The default picks the type: a Boolean default reads a flag. Any other default must be a
        // String or null, or the cast throws.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public static void clear(Context context) {
        // Drops every key, including the stored user and token.
        preferences(context).edit().clear().apply();
    }
}
