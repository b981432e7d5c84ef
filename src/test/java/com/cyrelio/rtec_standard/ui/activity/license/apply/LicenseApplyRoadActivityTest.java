/*
 * Tests the road transport certificate application, from the Home grid through the licence lists,
 * the owner's business permit and a vehicle-licence photo read by StandInServer's OCR. holds seeds
 * licence rows for a phone, and openApply follows the list's apply button and the owner screen to
 * the application, checking that the permit's credit code is passed on as "business_id". The first
 * test walks the whole path, submits the plate read from the photo, and expects the certificate
 * screen, a success toast and the new plate in the reloaded list. The second test checks that an
 * empty plate and a malformed plate are refused on the screen, and that a plate with no
 * certificate is refused by the server.
 */
package com.cyrelio.rtec_standard.ui.activity.license.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.car.CameraVehicleActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerRoadLicenseListActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import java.io.File;

import app.certificate.AppUtil;
import app.config.AppSettings;
import standin.server.CarApi;
import standin.server.StandInServer;

/**
 * J27: the road transport certificate. From the Home grid's dangerous-goods road licences to their
 * list, the apply button, the owner's business permit, a photo of the vehicle licence read by the
 * stand-in's OCR, and the application; the new certificate is listed. The plate is checked on the
 * screen and by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseApplyRoadActivityTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    /** A licence row the stand-in holds for phone. */
    static void holds(StandInServer server, String phone, String certType, String name, String businessId, String certNumber) {
        // name fills both name and ownerName, and certNumber fills both certId and certNumber, so
        // one argument serves each pair of fields; status is always 1.
        JsonObject row = new JsonObject();
        row.addProperty("certType", certType);
        row.addProperty("name", name);
        row.addProperty("ownerName", name);
        row.addProperty("businessId", businessId);
        row.addProperty("certId", certNumber);
        row.addProperty("certNumber", certNumber);
        row.addProperty("status", 1);
        server.stores.licences.add(phone, row);
    }

    /** The owner's business permit opens the application for it (the list's apply, then the permit). */
    static LicenseApplyRoadActivity openApply(DangerRoadLicenseListActivity list) throws Exception {
        Intent owner = LicenseApplyJobActivityTest.apply(list);
        // A user who holds a permit gets the owner screen from the apply button rather than an
        // application.
        assertEquals(LicenseBusinessOwnerActivity.class.getName(), owner.getComponent().getClassName());
        LicenseBusinessOwnerActivity permits = Robolectric.buildActivity(LicenseBusinessOwnerActivity.class, owner).setup().get();
        // The test waits until the user's permit section holds one row, the permit seeded by
        // holds.
        AppRun.until(() -> permits.llBusinessMy.getChildCount() == 1);
        // Tapping the permit by its owner name opens the road application for that permit.
        AppRun.click(AppRun.shown(permits, "长沙顺安危险货物运输有限公司"));
        Intent road = shadowOf(permits).getNextStartedActivity();
        assertEquals(LicenseApplyRoadActivity.class.getName(), road.getComponent().getClassName());
        assertEquals("91430100MA4L8XK21Q", road.getStringExtra("business_id"));
        return Robolectric.buildActivity(LicenseApplyRoadActivity.class, road).setup().get();
    }

    @Test
    public void vehicleLicencePhotoFillsThePlateAndTheCertificateIsListed() throws Exception {
        String phone = "13900002701";
        StandInServer server = LicenseApplyJobActivityTest.signIn(phone, "430102198805052345");
        // A single business permit, whose credit code is the business_id expected later.
        holds(server, phone, "permission", "长沙顺安危险货物运输有限公司", "91430100MA4L8XK21Q", "湘交运管许可长字430100001234号");
        for (int i = 1; i <= 4; i++) {
            // Four transportation rows, with plates numbered 1 to 4 as their businessId; that is
            // enough for the "more" link to appear.
            holds(server, phone, "transportation", "长沙顺安危险货物运输有限公司", "湘A0000" + i, "湘交运管长字43010000000" + i + "号");
        }

        // Home grid (Hunan): the dangerous-goods road licences; four of mine show "more"
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarHome);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        // The grid has no child views until the window is laid out, so layout and child count are
        // polled together.
        AppRun.until(() -> AppRun.layout(main) && home.rvHomeConfig.getChildCount() > 0);
        // The first grid entry is the dangerous-goods road licences entry, as the class assertion
        // below confirms.
        AppRun.click(home.rvHomeConfig.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content));
        Intent roadLicences = shadowOf(main).getNextStartedActivity();
        assertEquals(DangerLicenseRoadActivity.class.getName(), roadLicences.getComponent().getClassName());
        DangerLicenseRoadActivity licences = Robolectric.buildActivity(DangerLicenseRoadActivity.class, roadLicences).setup().get();
        AppRun.until(() -> licences.tvMoreMy.getVisibility() == View.VISIBLE);
        AppRun.click(licences.tvMoreMy);
        Intent listIntent = shadowOf(licences).getNextStartedActivity();
        // listIntent is kept so the same list can be rebuilt after the application.
        DangerRoadLicenseListActivity list = Robolectric.buildActivity(DangerRoadLicenseListActivity.class, listIntent).setup().get();

        LicenseApplyRoadActivity road = openApply(list);
        Intent camera = LicenseApplyBusinessActivityTest.choosePhoto(road, road.ivUploadPic, R.id.dialog_camera, CameraVehicleActivity.class.getName());
        // CarApi.licencePhoto produces a vehicle-licence image that the server's OCR reads back as
        // this plate.
        File photo = LicenseApplyBusinessActivityTest.photoFile(CarApi.licencePhoto(server, "湘A12345"), "vehicle.png");
        shadowOf(road).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("IMG_PATH", photo.getPath()));
        // OCR fills the plate field asynchronously, so it is polled.
        AppRun.until(() -> "湘A12345".contentEquals(road.etNum.getText()));

        AppRun.click(AppRun.shown(road, "申请"));
        Intent[] next = new Intent[1];
        AppRun.until(() -> (next[0] = shadowOf(road).getNextStartedActivity()) != null);
        assertEquals(LicenseRoadActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("道路运输证信息更新成功", AppRun.toast());

        // A new activity is built from the saved Intent so the list is loaded again from the
        // server.
        DangerRoadLicenseListActivity after = Robolectric.buildActivity(DangerRoadLicenseListActivity.class, listIntent).setup().get();
        // Six items are expected; anyMatch is used because the new plate's position in the list is
        // not asserted.
        AppRun.until(() -> after.adapter.getItemCount() == 6);
        assertTrue(after.adapter.items.stream().anyMatch(l -> "湘A12345".equals(l.getBusinessId())));
    }

    @Test
    public void plateIsCheckedOnTheScreenAndByTheServer() throws Exception {
        String phone = "13900002702";
        StandInServer server = LicenseApplyJobActivityTest.signIn(phone, "430102198805052345");
        holds(server, phone, "permission", "长沙顺安危险货物运输有限公司", "91430100MA4L8XK21Q", "湘交运管许可长字430100001234号");
        // The type-3 list is opened directly, skipping the Home grid; only the permit is seeded
        // for this user.
        LicenseApplyRoadActivity road = openApply(LicenseApplyJobActivityTest.openList(3));

        AppRun.click(AppRun.shown(road, "申请"));
        // An empty plate is refused on the screen before any request.
        assertEquals("车牌号不能为空", AppRun.toast());
        road.etNum.setText("湘A1234");
        AppRun.click(AppRun.shown(road, "申请"));
        // The seven-character plate, one digit short of the eight-character plates used elsewhere
        // in this file, fails the screen's format check.
        assertEquals("请填正确的车辆号牌！", AppRun.toast());
        road.etNum.setText("湘A99999");
        AppRun.click(AppRun.shown(road, "申请"));
        // The eight-character plate passes the screen, but the server finds no road certificate
        // for it and answers with a toast.
        AppRun.until(() -> "未查询到该车辆的道路运输证".equals(AppRun.toast()));
        assertNull(shadowOf(road).getNextStartedActivity());
    }
}
