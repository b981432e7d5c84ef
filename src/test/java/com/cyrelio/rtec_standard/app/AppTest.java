package com.cyrelio.rtec_standard.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.base.BaseApplication;
import app.config.AppSettings;
import app.receiver.AppRegisterReceiver;

/** The Application the manifest names starts and does what its onCreate says. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsAsTheManifestSays() {
        App app = (App) RuntimeEnvironment.getApplication();

        assertSame(app, BaseApplication.getInstance());
        assertEquals("ANDROID_V=1.4.0", app.versionInfo);
        assertNotNull(App.getWxApi());
        assertTrue(App.initialized && App.loaded && App.startTime > 0);

        // settings initialised: debug pinned off, which selects the online server
        assertSame(app, AppSettings.context);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).contains("app_is_debug"));
        assertFalse(AppSettings.isDebug());

        // the WeChat refresh broadcast reaches the receiver registered at start
        boolean registered = false;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof AppRegisterReceiver
                    && w.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")) {
                registered = true;
            }
        }
        assertTrue(registered);
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // the WebView suffix step leaves the main process alone
        assertEquals(app.getPackageName(), android.app.Application.getProcessName());
        app.configureWebViewSuffix();
    }
}
