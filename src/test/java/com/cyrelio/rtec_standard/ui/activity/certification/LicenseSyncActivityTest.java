package com.cyrelio.rtec_standard.ui.activity.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLicenseRoadActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import standin.server.Accounts;
import standin.server.StandInServer;

/**
 * J15: after certification the licences registered to the ID number are pulled from the transport
 * authorities and appear in the licence lists; a number that is not the user's is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseSyncActivityTest {

    static final String ID_NUMBER = "430102198805052345";

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    /** phone certified as 李四 (the seed registry's holder) at its first login. */
    static StandInServer certified(String phone) throws Exception {
        StandInServer server = UpLoadIdCardActivityTest.signIn(phone);
        Accounts.User user = server.accounts.user(phone);
        user.realName = "李四";
        user.idNumber = ID_NUMBER;
        user.realNameAuthStatus = 1;
        app.prefs.PreferenceHelper.forContext(BaseApplication.getInstance()).putString("REAL_NAME_STATUS", "1");
        return server;
    }

    static LicenseSyncActivity sync(String idNumber) {
        // as FaceDetectDialogCallback starts it on "确定"
        Intent intent = new Intent(BaseApplication.getInstance(), LicenseSyncActivity.class).putExtra("license_sync_id", idNumber);
        return Robolectric.buildActivity(LicenseSyncActivity.class, intent).setup().get();
    }

    @Test
    public void syncPullsTheRegisteredLicencesIntoTheLists() throws Exception {
        StandInServer server = certified("13900001501");
        LicenseSyncActivity sync = sync(ID_NUMBER);
        AppRun.until(() -> sync.mTvSyncTip.getVisibility() == View.VISIBLE);
        assertEquals("证照同步完成", sync.mTvSyncProgress.getText().toString());
        assertEquals(1, server.accounts.user("13900001501").firstLoginStatus);

        DangerLicenseRoadActivity road = Robolectric.buildActivity(DangerLicenseRoadActivity.class).setup().get();
        AppRun.until(() -> road.llRoadMy.getChildCount() == 1);
        assertEquals("车牌号：湘A12345", ((TextView) road.llRoadMy.getChildAt(0).findViewById(R.id.tv_id)).getText().toString());
    }

    @Test
    public void anotherIdNumberIsRefused() throws Exception {
        StandInServer server = certified("13900001502");
        sync("430102199001011234");
        AppRun.until(() -> "身份证号与实名信息不符".equals(AppRun.toast()));
        assertEquals(0, server.accounts.user("13900001502").firstLoginStatus);
        assertTrue(server.stores.licences.of("13900001502").isEmpty());
    }
}
