/*
 * Seeds a token, opens HiddenSettingActivity and checks that the test server is the default pick.
 * It then clicks the online-server radio button and expects the new id in AppSettings, the base
 * address in preferences and on screen, and a selected choice that differs from the original.
 * Confirming must then clear the token and finish the screen.
 */
package com.cyrelio.rtec_standard.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.cyrelio.rtec_standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import app.config.AppSettings;
import app.prefs.PreferenceHelper;

/** The hidden server choice stores the picked server and, on leaving with a new pick, drops the old server's session. Nothing is called. */
@RunWith(RobolectricTestRunner.class)
public class HiddenSettingActivityTest {

    @Test
    public void storesThePickedServerChoice() {
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        // Seeded before the screen starts, so confirming a changed pick has an existing session to
        // drop.
        prefs.putString("TOKEN", "token-of-the-old-server");

        HiddenSettingActivity activity = Robolectric.buildActivity(HiddenSettingActivity.class).setup().get();
        // nothing stored yet: the test server is the default pick
        assertEquals(R.id.rb_test_service, activity.rgServer.getCheckedRadioButtonId());
        // The original choice is captured at start. After the click the selected choice differs
        // from it, which is the case in which confirm clears TOKEN.
        assertEquals(R.id.rb_test_service, HiddenSettingActivity.getOriginalChoice(activity));

        ((RadioButton) activity.findViewById(R.id.rb_online_server)).performClick();
        assertEquals(R.id.rb_online_server, AppSettings.getRadioGroupSelectedId());
        assertEquals("https://api.example/", prefs.getStringOrEmpty("app_base_server_ip"));
        assertEquals(R.id.rb_online_server, HiddenSettingActivity.getSelectedChoice(activity));
        assertEquals("https://api.example/", activity.tvServerAddress.getText().toString());

        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("", prefs.getStringOrEmpty("TOKEN"));
        assertTrue(activity.isFinishing());
    }
}
