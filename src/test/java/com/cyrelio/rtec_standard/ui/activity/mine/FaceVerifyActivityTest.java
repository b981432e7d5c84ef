package com.cyrelio.rtec_standard.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import standin.server.Accounts;
import standin.server.StandInServer;

/**
 * The signed-in user's face check (biz token, MegLive, verify; all answered by the stand-in
 * server) passes and leads to the new service password screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyActivityTest {

    @Test
    public void passedFaceCheckOpensNewServicePassword() throws Exception {
        StandInServer server = StandInServer.shared();
        Accounts.Session session = server.accounts.open(server.accounts.user("13800000000"));
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        prefs.putString("TOKEN", session.token);
        prefs.putString("PHONE", "13800000000");
        prefs.putString("PHONE_NO", "13800000000");
        Application app = RuntimeEnvironment.getApplication();
        // Granted before setup, so the camera step is not stopped by a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        FaceVerifyActivity activity = Robolectric.buildActivity(FaceVerifyActivity.class).setup().get();
        // The ID number arrives with the user lookup, so its presence means loading is done.
        AppRun.until(() -> activity.idCardNumber != null);
        assertEquals("张三", activity.userName);
        // Only the first character of the name is kept: "张三" becomes "张*".
        assertEquals("请确保由张*本人进行人脸识别", activity.mTextViewDetect.getText().toString());

        AppRun.click(AppRun.shown(activity, "开始检测"));
        // A one-slot array lets the polling lambda keep the intent it finds.
        Intent[] next = new Intent[1];
        AppRun.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(NewServicePwdActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(next[0].getExtras());
        assertEquals("FaceVerifyActivity", next[0].getExtras().getString("VERIFY_FROM"));
        // The joined request log serves as the failure message if either endpoint is missing.
        String seen = String.join("\n", server.requests());
        assertTrue(seen, seen.contains("/faceid/v3/sdk/get_biz_token") && seen.contains("/faceid/v3/sdk/verify"));
    }
}
