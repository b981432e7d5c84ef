/*
 * Signs a seeded user in by writing a fresh server session token into preferences, then opens the
 * account screen. It checks how the WeChat binding and phone are shown, taps logout, and waits
 * until the stored token is cleared. It then checks that the server has dropped the session and
 * the screen is finishing.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import standin.server.Accounts;
import standin.server.StandInServer;

/** The account screen loads the signed-in user, and its logout ends the session on the server and on the phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountManageActivityTest {

    @Test
    public void logoutClearsTheSession() throws Exception {
        StandInServer server = StandInServer.shared();
        // The token of this newly opened session is what makes the app count as signed in.
        Accounts.Session session = server.accounts.open(server.accounts.user("13800000000"));
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        prefs.putString("TOKEN", session.token);
        prefs.putString("PHONE", "13800000000");
        prefs.putString("PHONE_NO", "13800000000");
        // An empty WeChat id is what makes the screen show "未绑定".
        prefs.putString("WX_ID", "");

        ActivityController<AccountManageActivity> controller = Robolectric.buildActivity(AccountManageActivity.class).setup();
        AccountManageActivity activity = controller.get();
        assertEquals("未绑定", activity.mTextViewWechat.getText().toString());
        // The middle four digits are masked: "13800000000" becomes "138****0000".
        assertEquals("138****0000", activity.mTextViewPhone.getText().toString());

        activity.findViewById(R.id.btn_logout).performClick();
        // Logout completes asynchronously, so the test polls for the token to go before checking
        // the rest.
        AppRun.until(() -> prefs.getStringOrEmpty("TOKEN").isEmpty());

        assertEquals("", prefs.getStringOrEmpty("PHONE_NO"));
        // Null means the server no longer knows the token, so the session ended on both sides.
        assertNull(server.accounts.session(session.token));
        assertTrue(activity.isFinishing());
    }
}
