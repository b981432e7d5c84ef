/*
 * Listens for JPush broadcasts and branches on the intent action. Registration and custom-message
 * actions are only logged. Received notifications have their title, alert text and extras logged,
 * and opened notifications launch LicenseMsgActivity. Any other action is logged as unhandled.
 * Every value is read from the intent's extras Bundle under JPush's key strings.
 */
package com.cyrelio.rtec_standard.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrelio.rtec_standard.ui.activity.license.LicenseMsgActivity;

import com.app.base.util.AppLog;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class OpenActivityBroadcast extends BroadcastReceiver {
    private static final String TAG = "OpenActivityBroadcast";
    public NotificationManager nm;




    @Override
    public void onReceive(Context context, Intent intent) {

        // The NotificationManager is looked up only while this instance has none cached.
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        AppLog.info(TAG, "onReceive - " + intent.getAction() + ", extras: ");

        // Each comparison puts the constant first, so a null action falls through to the unhandled
        // branch instead of throwing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            AppLog.info(TAG, "JPush 用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            AppLog.info(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            AppLog.info(TAG, "接受到推送下来的通知");
            logNotification(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            AppLog.info(TAG, "用户点击打开了通知");
            openTargetActivity(context, bundle);

        } else {
            AppLog.info(TAG, "Unhandled intent - " + intent.getAction());
        }
    }


    /**
     * 打开自定义通知页面
     */
    public final void openTargetActivity(final Context context, final Bundle bundle) {

        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // Parsing acts as a gate: if building a JSONObject from the extras string throws for any
        // reason, the error is logged and the method returns without opening anything.
        try {
            JSONObject extraJson = new JSONObject(extras);
            extraJson.optString("myKey");
        } catch (Exception e) {
            AppLog.error(TAG, "Unexpected: extras is not a valid json" + e);
            return;
        }

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // Context such as the one a receiver is given.
        Intent intent = new Intent(context, LicenseMsgActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }


    /**
     * Logs the title, alert text and raw extras; Bundle.getString returns null for a missing key,
     * so absent values are logged as null.
     */
    public final void logNotification(final Context context, final Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String message = bundle.getString("cn.jpush.android.ALERT");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        AppLog.info(TAG, " title : " + title);
        AppLog.info(TAG, "message : " + message);
        AppLog.info(TAG, "extras : " + extras);
    }
}
