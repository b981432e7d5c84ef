/*
 * Stand-in for SpFileUtil of Megvii's ID-card demo module (not served on Maven Central): strings
 * kept in a named SharedPreferences file.
 */
package com.megvii.demo.utils;

import android.content.Context;

public class SpFileUtil {

    public static String getString(Context context, String fileName, String key, String defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void saveString(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
