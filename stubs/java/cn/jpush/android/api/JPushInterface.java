/*
 * Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served on Maven Central), the
 * client side of the push service. init connects the app to the push server stand-in
 * (JPushServer); the alias it is given is kept in the app's data the way the service binds it to
 * the device, and every alias operation is answered with a JPushMessage broadcast to the app's
 * JPushMessageReceiver (action cn.jpush.android.intent.RECEIVE_MESSAGE, category = package name).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.nio.charset.StandardCharsets;

public class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OPERATION = "cn.jpush.android.intent.OPERATION";
    public static final String EXTRA_ALIAS = "cn.jpush.android.intent.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.intent.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.intent.ERROR_CODE";
    public static final String OPERATION_ALIAS = "alias";

    /** JPush's codes for an alias with characters it does not allow, and for one over 40 bytes. */
    static final int ERROR_ALIAS_INVALID = 6003;
    static final int ERROR_ALIAS_TOO_LONG = 6004;

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "cn.jpush.android.alias";
    private static final String KEY_ALIAS = "alias";

    private static Context appContext;
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        log("init " + appContext.getPackageName());
    }

    public static void setAlias(Context context, int sequence, String alias) {
        int errorCode = checkAlias(alias);
        if (errorCode == 0) {
            prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        }
        log("setAlias " + alias + " -> " + errorCode);
        sendAliasResult(context, sequence, alias, errorCode);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        log("deleteAlias");
        sendAliasResult(context, sequence, null, 0);
    }

    /** The alias the service holds for this device, or null. */
    static String getAlias(Context context) {
        return prefs(context).getString(KEY_ALIAS, null);
    }

    /** The application context given to init, or null while no app has connected. */
    static Context getConnectedContext() {
        return appContext;
    }

    static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }

    /** Letters, digits, '_', Chinese characters and @!#$&*+=.| , at most 40 bytes. */
    static int checkAlias(String alias) {
        if (alias == null || alias.isEmpty()) {
            return ERROR_ALIAS_INVALID;
        }
        for (int i = 0; i < alias.length(); i++) {
            char c = alias.charAt(i);
            boolean allowed = Character.isLetterOrDigit(c) || "_@!#$&*+=.|".indexOf(c) >= 0;
            if (!allowed) {
                return ERROR_ALIAS_INVALID;
            }
        }
        if (alias.getBytes(StandardCharsets.UTF_8).length > 40) {
            return ERROR_ALIAS_TOO_LONG;
        }
        return 0;
    }

    private static void sendAliasResult(Context context, int sequence, String alias, int errorCode) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE)
                .addCategory(packageName)
                .setPackage(packageName)
                .putExtra(EXTRA_OPERATION, OPERATION_ALIAS)
                .putExtra(EXTRA_ALIAS, alias)
                .putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ERROR_CODE, errorCode);
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
