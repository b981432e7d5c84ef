/*
 * Walks from the account screen to the change-password screen and submits four rejected attempts
 * before a good one. Three are refused on the phone, each with its own toast. One passes those
 * checks but carries a wrong old password, so it reaches the server and starts no screen. The good
 * one changes the server password, clears the token and opens login. Logging in with the new
 * password then reaches the main screen.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import standin.server.Accounts;
import standin.server.StandInServer;

/** J54: from account management, the login password is changed on the server and the user logs in again with it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyLoginActivityTest {

    /**
     * Each call is one submit attempt: it fills the old, new and confirm fields, then presses
     * confirm; the caller reads the resulting toast.
     */
    private static void type(ModifyLoginActivity screen, String old, String now, String again) throws InterruptedException {
        screen.mTextViewOldPwd.setText(old);
        screen.mTextViewNewPwd.setText(now);
        screen.mTextViewConfirmPwd.setText(again);
        AppRun.click(AppRun.shown(screen, "确定"));
    }

    @Test
    public void changedPasswordLogsInAgain() throws Exception {
        StandInServer server = AppRun.server();
        Accounts.User user = server.accounts.create("13900000054", "Old12345");
        AppRun.login(user.phone);
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        prefs.putString("PHONE_NO", user.phone);

        org.robolectric.android.controller.ActivityController<AccountManageActivity> accountScreen =
                Robolectric.buildActivity(AccountManageActivity.class).setup();
        AccountManageActivity account = accountScreen.get();
        AppRun.click(account.findViewById(R.id.ll_login_pwd));
        // The intent is taken before the account screen is destroyed, and the change screen is
        // built from it.
        Intent next = shadowOf(account).getNextStartedActivity();
        accountScreen.destroy(); // ends its WeChat bus subscription
        ModifyLoginActivity screen = Robolectric.buildActivity(ModifyLoginActivity.class, next).setup().get();

        // "new" is refused on the phone with the format tip.
        type(screen, "Old12345", "new", "new");
        assertEquals(screen.getString(R.string.password_error_tip), AppRun.toast());
        // A new password equal to the old one gets its own message.
        type(screen, "Old12345", "Old12345", "Old12345");
        assertEquals(screen.getString(R.string.pwd_equal), AppRun.toast());
        // "New12345" against "New12346" fails the confirmation match.
        type(screen, "Old12345", "New12345", "New12346");
        assertEquals(screen.getString(R.string.pwd_not_equal), AppRun.toast());
        type(screen, "Wrong1234", "New12345", "New12345");
        // This attempt passes the local checks, so the test waits for it to reach the server.
        AppRun.until(() -> server.requests().stream().anyMatch(r -> r.contains("/users/updatePassword")));
        // The previous toast was the mismatch one, so any different toast is the server's reply.
        AppRun.until(() -> AppRun.toast() != null && !AppRun.toast().equals(screen.getString(R.string.pwd_not_equal)));
        // A rejected old password leaves the user on this screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        type(screen, "Old12345", "New12345", "New12345");
        Intent[] login = new Intent[1];
        AppRun.until(() -> (login[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        assertEquals("modify_login", login[0].getStringExtra("other_to_login"));
        // Success also clears the token on the phone, so the new password must be used to sign in.
        assertEquals("", prefs.getStringOrEmpty("TOKEN"));

        // Built from the login intent, which carries the "modify_login" extra.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, login[0]).setup().get();
        again.mEditTextAccount.setText(user.phone);
        again.mEditTextPwd.setText("New12345");
        AppRun.click(AppRun.shown(again, "登录"));
        Intent[] main = new Intent[1];
        AppRun.until(() -> (main[0] = shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals(user.phone, prefs.getStringOrEmpty("PHONE_NO"));
    }
}
