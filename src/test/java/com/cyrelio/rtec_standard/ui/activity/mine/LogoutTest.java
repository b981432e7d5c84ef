/*
 * Opens the account screen from the Mine tab for a freshly created account and logs out. Every
 * session key is first seeded with a placeholder, so afterwards it can check that each key is
 * absent from preferences, not merely blank. The test also checks that the server dropped the
 * session and the success toast appeared. Finally, the Mine tab's header should lead to the login
 * screen again. Glide is torn down after the test.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.fragment.MyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PreferenceHelper;
import standin.server.Accounts;
import standin.server.StandInServer;

/** J11: logging out from the Mine tab's account screen ends the session on the server and removes what UserSessionHelper.clearUserData names. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * Each key gets "x" before logout, so its absence afterwards proves logout removed it.
     */
    static final String[] SESSION_KEYS = {"PHONE", "PHONE_NO", "TOKEN", "NAME", "WX_ID", "REAL_NAME_STATUS", "FIRST_LOGIN",
            "REFRESH_TOKEN", "ID_TOKEN", "is_finger_print_open", "pass_business_name", "pass_business_code"};

    @After
    public void tearDown() {
        // Clears Glide's process-wide instance so the next test starts without this one's image
        // loader.
        Glide.tearDown();
    }

    @Test
    public void logoutFromTheMineTab() throws Exception {
        StandInServer server = AppRun.server();
        String phone = "13900000111";
        // A new account, so this session belongs to this test alone.
        Accounts.Session session = server.accounts.open(server.accounts.create(phone, "Good#Pass1"));
        PreferenceHelper prefs = PreferenceHelper.forContext(RuntimeEnvironment.getApplication());
        for (String key : SESSION_KEYS) {
            prefs.putString(key, "x");
        }
        // Real values overwrite the placeholder for the four keys a signed-in session needs.
        prefs.putString("TOKEN", session.token).putString("REFRESH_TOKEN", session.refreshToken).putString("PHONE", phone).putString("PHONE_NO", phone);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarMy);
        MyFragment mine = (MyFragment) main.getCurrentFragment();
        AppRun.click(AppRun.shown(mine.getView(), "账户管理"));
        // Built from the intent the Mine tab's row started, so it receives whatever extras that
        // row sends.
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class, AppRun.started(AccountManageActivity.class)).setup().get();
        AppRun.click(account.findViewById(R.id.btn_logout));
        // Logout is asynchronous, and finishing is its last visible step.
        AppRun.until(account::isFinishing);

        for (String key : SESSION_KEYS) {
            // Uses contains rather than the stored value, so a key left with an empty string still
            // fails.
            assertTrue(key, !prefs.preferences.contains(key));
        }
        assertNull(server.accounts.session(session.token));
        assertEquals("退出成功", AppRun.toast());

        // the Mine tab is signed out again: its account header opens login
        mine.onResume();
        AppRun.click(AppRun.shown(mine.getView(), "点击登录"));
        assertEquals(LoginActivity.class.getName(), AppRun.started(LoginActivity.class).getComponent().getClassName());
    }
}
