package com.app.base.util;

import android.util.Log;

/**
 * Logcat output with the caller's tag; info and error lines, always on.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
