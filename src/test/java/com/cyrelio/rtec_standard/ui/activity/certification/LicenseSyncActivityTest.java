/*
 * Tests the licence sync screen that follows real-name certification, against the test server.
 * certified marks a newly signed-in user as certified, both on the server record and in the local
 * REAL_NAME_STATUS preference. sync opens the sync screen for a given ID number. The first test
 * follows the synced licences into the road licence screens and on into an application. The second
 * checks that a number other than the user's is refused and changes nothing on the server.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerRoadLicenseListActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity;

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
 * authorities and appear in the licence lists (four road licences: the road list's "更多" and the
 * applications behind it); a number that is not the user's is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseSyncActivityTest {

    /**
     * The ID number certified sets on the user; a sync asked for any other number is refused.
     */
    public static final String ID_NUMBER = "430102198805052345";

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    /** phone certified as 李四 (the seed registry's holder) at its first login. */
    public static StandInServer certified(String phone) throws Exception {
        // Sets the server record directly instead of going through the ID card and face screens,
        // and sets the local preference to match so app and server agree.
        StandInServer server = UpLoadIdCardActivityTest.signIn(phone);
        Accounts.User user = server.accounts.user(phone);
        user.realName = "李四";
        user.idNumber = ID_NUMBER;
        user.realNameAuthStatus = 1;
        app.prefs.PreferenceHelper.forContext(BaseApplication.getInstance()).putString("REAL_NAME_STATUS", "1");
        return server;
    }

    /**
     * Builds the intent the face check's confirm button starts, with the ID number under
     * license_sync_id.
     */
    public static LicenseSyncActivity sync(String idNumber) {
        // as FaceDetectDialogCallback starts it on "确定"
        Intent intent = new Intent(BaseApplication.getInstance(), LicenseSyncActivity.class).putExtra("license_sync_id", idNumber);
        return Robolectric.buildActivity(LicenseSyncActivity.class, intent).setup().get();
    }

    @Test
    public void syncPullsTheRegisteredLicencesIntoTheLists() throws Exception {
        StandInServer server = certified("13900001501");
        LicenseSyncActivity sync = sync(ID_NUMBER);
        // mTvSyncTip showing marks the end of the sync; by then the server has set
        // firstLoginStatus to 1 for the user.
        AppRun.until(() -> sync.mTvSyncTip.getVisibility() == View.VISIBLE);
        assertEquals("证照同步完成", sync.mTvSyncProgress.getText().toString());
        assertEquals(1, server.accounts.user("13900001501").firstLoginStatus);

        // four road licences: three rows, "更多" to the list of all, where the applications start
        DangerLicenseRoadActivity road = Robolectric.buildActivity(DangerLicenseRoadActivity.class).setup().get();
        // The user holds four road licences, yet the screen lists three rows and shows tvMoreMy
        // for the rest.
        AppRun.until(() -> road.llRoadMy.getChildCount() == 3);
        assertEquals("车牌号：湘A12345", ((TextView) road.llRoadMy.getChildAt(0).findViewById(R.id.tv_id)).getText().toString());
        assertEquals(View.VISIBLE, road.tvMoreMy.getVisibility());
        AppRun.click(road.tvMoreMy);
        DangerRoadLicenseListActivity list = Robolectric.buildActivity(DangerRoadLicenseListActivity.class,
                AppRun.started(DangerRoadLicenseListActivity.class)).setup().get();
        AppRun.until(() -> list.adapter.getItemCount() == 5);
        assertTrue(list.adapter.items.stream().anyMatch(l -> "湘A12347".equals(l.getBusinessId())));
        AppRun.click(list.tvApply);
        LicenseBusinessOwnerActivity owners = Robolectric.buildActivity(LicenseBusinessOwnerActivity.class,
                AppRun.started(LicenseBusinessOwnerActivity.class)).setup().get();
        AppRun.until(() -> owners.llBusinessMy.getChildCount() == 2);
        // Choosing the second business owner starts the road licence application with that owner's
        // business_id.
        AppRun.click(owners.llBusinessMy.getChildAt(1));
        assertEquals("91140100MA0K7XJ52R", AppRun.started(LicenseApplyRoadActivity.class).getStringExtra("business_id"));
    }

    @Test
    public void anotherIdNumberIsRefused() throws Exception {
        StandInServer server = certified("13900001502");
        sync("430102199001011234");
        AppRun.until(() -> "身份证号与实名信息不符".equals(AppRun.toast()));
        // A refused sync leaves firstLoginStatus at 0 and stores no licences for the user.
        assertEquals(0, server.accounts.user("13900001502").firstLoginStatus);
        assertTrue(server.stores.licences.of("13900001502").isEmpty());
    }
}
