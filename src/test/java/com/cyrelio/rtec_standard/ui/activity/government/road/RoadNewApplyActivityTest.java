/*
 * Drives the road-transport application screens under Robolectric against a signed-in
 * StandInServer, checking which screen each step starts and which extras it passes on. A new
 * application goes from the start screen to the upload screen, where a single picture upload must
 * add exactly one government record on the server before the face check is reached with type 2 and
 * item 22. Other items enter at base info and then go either to the pictures screen or, for item
 * 206, straight to the face check. Each later screen is built from the Intent the one before it
 * started, so the tests follow the real order of screens.
 */
package com.cyrelio.rtec_standard.ui.activity.government.road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import standin.server.Stores;

/** J40: road-transport applications — new (materials, then the face check) and the other kinds (base info, pictures or straight to the face check). */
@RunWith(RobolectricTestRunner.class)
public class RoadNewApplyActivityTest {

    /**
     * Counts the server's upload records whose "kind" field is "government". The first test reads
     * it before and after an upload, so records already present do not affect the check.
     */
    static int governmentUploads(StandInServer server) {
        return server.stores.uploads.where(r -> "government".equals(Stores.str(r, "kind"))).size();
    }

    @Test
    public void newRoadApplicationReachesTheFaceCheck() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        // as GovNoticeWebActivity starts it for item 22: no extras
        RoadNewApplyActivity start = Robolectric.buildActivity(RoadNewApplyActivity.class).setup().get();
        AppRun.click(AppRun.shown(start, "下一步"));
        RoadNewApplyUploadActivity upload = Robolectric.buildActivity(RoadNewApplyUploadActivity.class,
                GovRun.next(start, RoadNewApplyUploadActivity.class)).setup().get();
        // The count is taken before the upload, so the assertion below checks a difference of one
        // rather than an absolute number.
        int before = governmentUploads(server);
        GovRun.upload(upload, upload.ivBusiness);
        assertEquals(before + 1, governmentUploads(server));
        // After a successful upload the picture view must no longer accept taps.
        assertFalse(upload.ivBusiness.isClickable());
        AppRun.click(AppRun.shown(upload, "下一步"));
        Intent face = GovRun.next(upload, GovFaceDetectActivity.class);
        // The start screen was built with no extras, so type 2 and item 22 on the face-check
        // intent must come from the new-application path itself.
        assertEquals(2, face.getIntExtra("gov_type", 0));
        assertEquals(22, face.getIntExtra("gov_type_item", 0));
    }

    @Test
    public void otherRoadApplicationsGoToPicturesOrStraightToTheFaceCheck() throws Exception {
        AppRun.login(AppRun.PHONE);
        // Item 23 of type 2 enters at base info directly, without the new-application start
        // screen.
        Intent exchange = new Intent().putExtra("gov_type", 2).putExtra("gov_type_item", 23);
        RoadBaseInfoActivity base = Robolectric.buildActivity(RoadBaseInfoActivity.class, exchange).setup().get();
        AppRun.click(AppRun.shown(base, "下一步"));
        RoadUploadPicActivity pictures = Robolectric.buildActivity(RoadUploadPicActivity.class,
                GovRun.next(base, RoadUploadPicActivity.class)).setup().get();
        // Only the first picture is uploaded before "next"; the face check must still be reached
        // with item 23.
        GovRun.upload(pictures, pictures.ivUploadPic1);
        assertFalse(pictures.ivUploadPic1.isClickable());
        AppRun.click(AppRun.shown(pictures, "下一步"));
        assertEquals(23, GovRun.next(pictures, GovFaceDetectActivity.class).getIntExtra("gov_type_item", 0));

        // cancellation (206) needs no pictures
        Intent cancel = new Intent().putExtra("gov_type", 2).putExtra("gov_type_item", 206);
        // A second base-info screen with item 206 must skip the pictures screen entirely.
        RoadBaseInfoActivity cancelBase = Robolectric.buildActivity(RoadBaseInfoActivity.class, cancel).setup().get();
        AppRun.click(AppRun.shown(cancelBase, "下一步"));
        assertEquals(206, GovRun.next(cancelBase, GovFaceDetectActivity.class).getIntExtra("gov_type_item", 0));
    }
}
