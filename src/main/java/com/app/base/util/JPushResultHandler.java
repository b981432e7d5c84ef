package com.app.base.util;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the push service's answers to the app's alias, tag, tag-check and mobile-number
 * operations: each answer is logged and kept as the latest result of its kind, so the outcome of
 * e.g. the alias set at login can be read back with getLastResult("alias"). Error code 0 means
 * success.
 */
public class JPushResultHandler {

    public static final String TAG = "JPushResultHandler";
    public static final String ALIAS = "alias";
    public static final String TAG_OPERATION = "tag";
    public static final String CHECK_TAG = "check_tag";
    public static final String MOBILE_NUMBER = "mobile_number";

    private static JPushResultHandler instance;

    public final Map<String, JPushMessage> lastResults = new LinkedHashMap<>();

    public static synchronized JPushResultHandler getInstance() {
        if (instance == null) {
            instance = new JPushResultHandler();
        }
        return instance;
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        handle(ALIAS, message);
    }

    public void handleTagResult(Context context, JPushMessage message) {
        handle(TAG_OPERATION, message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        handle(CHECK_TAG, message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        handle(MOBILE_NUMBER, message);
    }

    public synchronized JPushMessage getLastResult(String operation) {
        return lastResults.get(operation);
    }

    public final synchronized void handle(String operation, JPushMessage message) {
        if (message == null) {
            return;
        }
        lastResults.put(operation, message);
        if (message.getErrorCode() == 0) {
            AppLog.info(TAG, operation + " operation " + message.getSequence() + " succeeded: " + message);
        } else {
            AppLog.error(TAG, operation + " operation " + message.getSequence() + " failed, errorCode="
                    + message.getErrorCode() + ": " + message);
        }
    }
}
