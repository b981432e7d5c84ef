/*
 * Tests the screen a signed-in user reaches with a scanned login code, passed as the
 * license_qr_code extra. Each test opens a session for an existing server account and stores its
 * token and phone in preferences directly instead of logging in. It then builds the activity from
 * an explicit intent. The server's scanLogins table, kept per phone, records each scan's temporary
 * token and whether it was confirmed.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import standin.server.Accounts;
import standin.server.StandInServer;

/**
 * A signed-in user opens the screen with a scanned QR code: the scan brings a temporary token,
 * and the login button confirms it, after which the server marks the code used and the screen
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanToLoginScreenActivityTest {

    @Test
    public void scansAndConfirmsTheLogin() throws Exception {
        // StandInServer.shared() is used directly, and no account is created, so 13800000000 must
        // already exist there.
        StandInServer server = StandInServer.shared();
        Accounts.Session session = server.accounts.open(server.accounts.user("13800000000"));
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("TOKEN", session.token).putString("PHONE_NO", "13800000000");

        Intent intent = new Intent(BaseApplication.getInstance(), ScanToLoginScreenActivity.class).putExtra("license_qr_code", "pc-login-0001");
        ScanToLoginScreenActivity activity = Robolectric.buildActivity(ScanToLoginScreenActivity.class, intent).setup().get();
        // Opening the screen sends the code to the server, which answers with a temporary token
        // that the test waits for.
        AppRun.until(() -> activity.temporaryToken != null);

        List<com.google.gson.JsonObject> rows = server.stores.table("scanLogins").of("13800000000");
        // The newest scanLogins row for the phone holds the same temporary token the screen
        // received.
        assertEquals(activity.temporaryToken, rows.get(rows.size() - 1).get("temporaryToken").getAsString());

        activity.findViewById(R.id.tv_login).performClick();
        AppRun.until(activity::isFinishing);
        // After the login button is tapped, the newest row is marked confirmed = 1 and the screen
        // finishes.
        assertEquals(1, rows.get(rows.size() - 1).get("confirmed").getAsInt());
        assertNotNull(activity.qrCode);
    }

    @Test
    public void aCodeAlreadyUsedIsRefused() throws Exception {
        StandInServer server = StandInServer.shared();
        Accounts.Session session = server.accounts.open(server.accounts.user("13800000000"));
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("TOKEN", session.token).putString("PHONE_NO", "13800000000");
        // A row already confirmed for this code, so opening the screen with it meets a used code.
        com.google.gson.JsonObject used = new com.google.gson.JsonObject();
        used.addProperty("qrCode", "pc-login-used");
        used.addProperty("temporaryToken", "t");
        used.addProperty("confirmed", 1);
        server.stores.table("scanLogins").add("13800000000", used);

        Intent intent = new Intent(BaseApplication.getInstance(), ScanToLoginScreenActivity.class).putExtra("license_qr_code", "pc-login-used");
        ScanToLoginScreenActivity activity = Robolectric.buildActivity(ScanToLoginScreenActivity.class, intent).setup().get();
        // The server refuses the used code as soon as the screen opens. The login tap then gets a
        // different refusal, and the screen stays open.
        AppRun.until(() -> "二维码已失效，请刷新后重新扫码".equals(AppRun.toast()));
        AppRun.click(activity.findViewById(R.id.tv_login));
        assertEquals("该用户没有访问权限", AppRun.toast());
        assertTrue(!activity.isFinishing());
    }
}
