/*
 * Walks the push service through registration, a custom message, setting the alias at login, a
 * tapped notification, extras that are not JSON and deleting the alias at logout. All steps run in
 * one app instance, and each depends on the state the previous step left. JPushServer plays the
 * service and delivers to the receivers the manifest declares. JPushResultHandler keeps the last
 * alias result that was reported back. Started intents are drained or checked after each step, so
 * a later assertion sees only what that step opened.
 */
package com.cyrelio.rtec_standard.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.app.base.util.JPushResultHandler;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseMsgActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.AccountManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.certificate.AppUtil;
import app.config.AppSettings;
import cn.jpush.android.api.JPushServer;
import standin.server.Accounts;
import standin.server.StandInServer;

/**
 * J61: the push service (stand-in) reaches the receivers the manifest declares once MainActivity
 * has started it; the alias is the phone after login and goes at logout; a tapped notification
 * opens the licence messages.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void registrationMessagesNotificationsAndAlias() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = AppRun.server();
        Accounts.User user = server.accounts.create("13900000061", "Push1234");
        // OpenActivityBroadcast is registered when the app starts, before any activity runs.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof OpenActivityBroadcast));
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        // MainActivity's setup is what starts the push service, so register and pushMessage below
        // are expected to succeed only after it.
        Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(JPushServer.register(app, "reg-0001"));
        assertTrue(JPushServer.pushMessage(app, null, "hello", "{}"));

        // login sets the alias: the service answers MyJPushMessageReceiver
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mEditTextAccount.setText(user.phone);
        login.mEditTextPwd.setText("Push1234");
        AppRun.click(login.mButtonLogin);
        // The alias is set asynchronously after the login answer arrives, so the test polls for
        // it.
        AppRun.until(() -> user.phone.equals(JPushServer.aliasOf(app)));
        // This second wait checks that the service's answer came back to the result handler, not
        // only that the server stored the alias; error code 0 below means the alias was accepted.
        AppRun.until(() -> JPushResultHandler.getInstance().getLastResult(JPushResultHandler.ALIAS) != null
                && user.phone.equals(JPushResultHandler.getInstance().getLastResult(JPushResultHandler.ALIAS).getAlias()));
        assertEquals(0, JPushResultHandler.getInstance().getLastResult(JPushResultHandler.ALIAS).getErrorCode());
        // Empties the started-intent queue, so the null check after the notification concerns that
        // notification alone.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the login started
        }

        // a notification for this phone, tapped: the licence messages open
        int id = JPushServer.pushNotification(app, user.phone, "证照消息", "您有新的证照", "{\"myKey\":\"cert\"}");
        // A positive id means a device with that alias got the notification; the last step expects
        // 0 when none matches.
        assertTrue(id > 0);
        // Showing a notification starts nothing; only opening it does.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(JPushServer.openNotification(app, id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LicenseMsgActivity.class.getName(), opened.getComponent().getClassName());
        // The screen is started from outside an activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // extras that are not JSON open nothing
        int plain = JPushServer.pushNotification(app, user.phone, "通知", "文本", "not json");
        // openNotification still reports the tap, but the extras fail to parse as JSON and no
        // screen starts.
        assertTrue(JPushServer.openNotification(app, plain));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // logout deletes the alias: notifications for the phone no longer arrive
        org.robolectric.android.controller.ActivityController<AccountManageActivity> accountScreen =
                Robolectric.buildActivity(AccountManageActivity.class).setup();
        AccountManageActivity account = accountScreen.get();
        AppRun.click(account.findViewById(R.id.btn_logout));
        // Logout deletes the alias asynchronously, so the test polls until the server has none.
        AppRun.until(() -> JPushServer.aliasOf(app) == null);
        accountScreen.destroy(); // ends its WeChat bus subscription
        // With no alias left, no device matches the phone and pushNotification returns 0.
        assertEquals(0, JPushServer.pushNotification(app, user.phone, "证照消息", "再来", "{}"));
    }
}
