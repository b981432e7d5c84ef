/*
 * Stand-in for the JPush push server (no client library has it): the way a run hands the push
 * service a registration, a custom message or a notification for the app whose context it
 * passes, and opens a shown notification the way a user taps it. Each is delivered as the real
 * service delivers it: a broadcast to the app's package (category = package name) with JPush's
 * action and extras names, so the receivers the manifest declares for those actions get it.
 * Nothing arrives before that app has called JPushInterface.init; a message or notification
 * aimed at an alias arrives only while the app holds that alias.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class JPushServer {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    private static final Map<Integer, Bundle> shownNotifications = new HashMap<>();
    private static int nextId = 1;

    private JPushServer() {
    }

    /** The alias the connected app holds, or null. */
    public static String aliasOf(Context context) {
        return JPushInterface.getAlias(context);
    }

    /** Registers the app under registrationId. False if it has not called init. */
    public static boolean register(Context context, String registrationId) {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_REGISTRATION_ID, registrationId);
        return deliver(context, ACTION_REGISTRATION_ID, null, extras);
    }

    /**
     * Pushes a custom message to alias (null = every device). extras is the JSON text of the
     * message's extra fields, or null. True if the app received it.
     */
    public static boolean pushMessage(Context context, String alias, String message, String extras) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MSG_ID, String.valueOf(nextId++));
        bundle.putString(EXTRA_MESSAGE, message);
        bundle.putString(EXTRA_EXTRA, extras);
        return deliver(context, ACTION_MESSAGE_RECEIVED, alias, bundle);
    }

    /**
     * Pushes a notification to alias (null = every device). Returns its notification id, which
     * openNotification takes, or 0 if it did not reach the app.
     */
    public static int pushNotification(Context context, String alias, String title, String alert, String extras) {
        int id = nextId++;
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MSG_ID, String.valueOf(id));
        bundle.putInt(EXTRA_NOTIFICATION_ID, id);
        bundle.putString(EXTRA_NOTIFICATION_TITLE, title);
        bundle.putString(EXTRA_ALERT, alert);
        bundle.putString(EXTRA_EXTRA, extras);
        if (!deliver(context, ACTION_NOTIFICATION_RECEIVED, alias, bundle)) {
            return 0;
        }
        shownNotifications.put(id, bundle);
        return id;
    }

    /** The user taps notification id: the app gets it again as opened. False if it was never shown. */
    public static boolean openNotification(Context context, int notificationId) {
        Bundle bundle = shownNotifications.remove(notificationId);
        return bundle != null && deliver(context, ACTION_NOTIFICATION_OPENED, null, bundle);
    }

    private static boolean deliver(Context context, String action, String alias, Bundle extras) {
        context = context.getApplicationContext();
        if (context != JPushInterface.getConnectedContext()) {
            return false;
        }
        if (alias != null && !alias.equals(JPushInterface.getAlias(context))) {
            return false;
        }
        String packageName = context.getPackageName();
        Intent intent = new Intent(action).addCategory(packageName).setPackage(packageName).putExtras(extras);
        JPushInterface.log("deliver " + action);
        context.sendBroadcast(intent);
        return true;
    }
}
