/*
 * Tests applying for the job qualification licence from the licence list, and provides the
 * sign-in, list and apply helpers that the business and road tests reuse. signIn sets the user's
 * certification on the server account and stores the matching status in preferences. openList
 * builds the list for a licence type with section 5, and apply taps its apply button and returns
 * the Intent it started. A certified user whose ID number is registered gets the licence screen, a
 * success toast and a list of two. An uncertified user is refused with a toast, and so is a
 * certified user whose ID number has no certificate.
 */
package com.cyrelio.rtec_standard.ui.activity.license.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.car.DangerRoadLicenseListActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import standin.server.Accounts;
import standin.server.StandInServer;

/**
 * J25: applying for the job qualification licence from the licence list; the stand-in finds the
 * certificate registered to the user's certified ID number and the list shows it afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseApplyJobActivityTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    /** phone signed in (made when new), certified with idNumber (null: not certified). */
    static StandInServer signIn(String phone, String idNumber) throws Exception {
        StandInServer server = AppRun.signIn(phone);
        // The user's fields are set on the server's account object: a null idNumber leaves
        // realName null and status 0; otherwise the name is filled and the status is 1.
        Accounts.User user = server.accounts.user(phone);
        user.idNumber = idNumber;
        user.realName = idNumber == null ? null : "李四";
        user.realNameAuthStatus = idNumber == null ? 0 : 1;
        // The app's stored status is set to the same value, so the screen and the server agree on
        // whether the user is certified.
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("REAL_NAME_STATUS", idNumber == null ? "0" : "1");
        return server;
    }

    /** The licence list of licenseType with the user's own ("my", 5) section, as its callers open it. */
    static DangerRoadLicenseListActivity openList(int licenseType) {
        // License_type selects which licences the list shows (1 for the job licence here, 2 and 3
        // in the other tests).
        Intent intent = new Intent(BaseApplication.getInstance(), DangerRoadLicenseListActivity.class)
                .putExtra("License_type", licenseType).putExtra("License_type_title", 5);
        return Robolectric.buildActivity(DangerRoadLicenseListActivity.class, intent).setup().get();
    }

    /** The list's apply button; returns the apply screen it opens. */
    static Intent apply(DangerRoadLicenseListActivity list) {
        AppRun.click(list.tvApply);
        // Returns null if the tap started nothing; callers check the class of the result next.
        return shadowOf(list).getNextStartedActivity();
    }

    static LicenseApplyJobActivity openApply(String phone, String idNumber) throws Exception {
        // Sign-in comes first, because the list and the apply screen are built with the session it
        // sets up.
        signIn(phone, idNumber);
        Intent intent = apply(openList(1));
        assertEquals(LicenseApplyJobActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LicenseApplyJobActivity.class, intent).setup().get();
    }

    @Test
    public void appliedQualificationIsListed() throws Exception {
        LicenseApplyJobActivity job = openApply("13900002501", "430102198805052345");
        AppRun.click(AppRun.shown(job, "申请"));
        Intent[] next = new Intent[1];
        // The application goes to the server, so the test polls until the next screen has been
        // started.
        AppRun.until(() -> (next[0] = shadowOf(job).getNextStartedActivity()) != null);
        assertEquals(LicenseJobActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("从业资格证信息更新成功", AppRun.toast());

        DangerRoadLicenseListActivity list = openList(1);
        // The reopened type-1 list must hold two items, with the qualification just applied for
        // first.
        AppRun.until(() -> list.adapter.getItemCount() == 2);
        assertEquals("道路危险货物运输驾驶员", list.adapter.items.get(0).getName());
    }

    @Test
    public void uncertifiedOrUnregisteredUserIsRefused() throws Exception {
        LicenseApplyJobActivity uncertified = openApply("13900002502", null);
        AppRun.click(AppRun.shown(uncertified, "申请"));
        // The certification refusal arrives as a toast after the tap, so it is polled rather than
        // read at once.
        AppRun.until(() -> "请先完成实名认证".equals(AppRun.toast()));

        // This user is certified, but the server holds no certificate for this ID number.
        LicenseApplyJobActivity unregistered = openApply("13900002503", "430102199303031470");
        AppRun.click(AppRun.shown(unregistered, "申请"));
        AppRun.until(() -> "未查询到您的从业资格证信息".equals(AppRun.toast()));
        assertNull(shadowOf(unregistered).getNextStartedActivity());
    }
}
