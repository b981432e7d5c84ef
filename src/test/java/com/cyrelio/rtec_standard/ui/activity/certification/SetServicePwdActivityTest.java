package com.cyrelio.rtec_standard.ui.activity.certification;

import static com.cyrelio.rtec_standard.ui.activity.mine.ModifyServiceActivityTest.keys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.ActivityStack;
import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import standin.server.Accounts;
import standin.server.StandInServer;

/**
 * J55 set: the last step of real-name certification (started as the certification flow would) sets
 * the service password typed twice, then certifies the name the ID card gave.
 */
@RunWith(RobolectricTestRunner.class)
public class SetServicePwdActivityTest {

    @Test
    public void setsTheServicePasswordAndCertifies() throws Exception {
        StandInServer server = AppRun.server();
        Accounts.User user = server.accounts.create("13900000056", "Serv1234");
        AppRun.login(user.phone);
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        prefs.putString("TEMP_NAME", "王五");
        prefs.putString("TEMP_ID_NUMBER", "430102199202023456");
        prefs.putString("REAL_NAME_STATUS", "0");

        // the ID card step was left once with back and opened again: the open one is closed at the end
        ActivityStack.activities = null;
        Robolectric.buildActivity(UpLoadIdCardActivity.class).setup().pause().stop().destroy();
        UpLoadIdCardActivity upload = Robolectric.buildActivity(UpLoadIdCardActivity.class).setup().get();

        SetServicePwdActivity screen = Robolectric.buildActivity(SetServicePwdActivity.class).setup().get();
        keys(screen.getWindow().getDecorView(), "975310");
        keys(screen.getWindow().getDecorView(), "975311");
        assertEquals(screen.getString(R.string.pwd_not_equal), AppRun.toast());
        assertEquals(screen.getString(R.string.input_service_pwd), screen.mInputPwdView.mTextViewTitle.getText().toString());
        assertNull(user.servPassword);

        keys(screen.getWindow().getDecorView(), "975310");
        keys(screen.getWindow().getDecorView(), "975310");
        AppRun.until(() -> "1".equals(prefs.getStringOrEmpty("REAL_NAME_STATUS")));
        assertEquals("975310", user.servPassword);
        assertEquals(1, user.realNameAuthStatus);
        assertEquals("王五", user.realName);
        assertTrue(upload.isFinishing());
    }
}
