/*
 * A thin wrapper over android.util.Log that writes under one fixed tag, used by the tracker for
 * event and error output.
 */
package com.cyrelio.tracker.data;

import android.util.Log;

/**
 * Log output of the tracker, off unless setEnableLog(true).
 */
public final class CTLog {

    public static final String TAG = "CT.Tracker";
    /**
     * volatile so that a change made on one thread is seen by threads logging on others.
     */
    public static volatile boolean enableLog = false;

    private CTLog() {
    }

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void i(String message) {
        if (enableLog) {
            Log.i(TAG, message);
        }
    }

    public static void printStackTrace(Exception e) {
        if (enableLog && e != null) {
            // Logged with an empty message, so only the exception and its stack trace appear.
            Log.e(TAG, "", e);
        }
    }
}
