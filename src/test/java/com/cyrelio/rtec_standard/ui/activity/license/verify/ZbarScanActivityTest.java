package com.cyrelio.rtec_standard.ui.activity.license.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.testing.HostImageScanner;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.fragment.HomeShowFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.certificate.AppUtil;
import app.config.AppSettings;
import standin.server.StandInServer;
import standin.server.Stores;

/** J23: Home's scan reads a licence's QR code and shows the licence, or says why it cannot. */
@RunWith(RobolectricTestRunner.class)
public class ZbarScanActivityTest {

    static final String PHONE = "13900002301";

    @After
    public void tearDown() {
        Glide.tearDown();
        HostImageScanner.show(null);
    }

    /** The scanner as the Home tab's scan button opens it (camera allowed). */
    static ActivityController<ZbarScanActivity> openScanner(MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppRun.click(main.llBottomBarHome);
        AppRun.click(main.findViewById(R.id.fl_scan));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ZbarScanActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ZbarScanActivity.class, started).setup();
    }

    /**
     * The camera shows code while the scanner comes back to the front (its camera starts again);
     * the result screen the scanner opens, or null when it only says why it cannot.
     */
    static QrCodeScanResultActivity scan(ActivityController<ZbarScanActivity> scanner, String code)
            throws InterruptedException {
        ShadowToast.reset();
        HostImageScanner.show(code);
        scanner.pause().resume();
        Intent[] started = new Intent[1];
        AppRun.until(() -> (started[0] = shadowOf(scanner.get()).getNextStartedActivity()) != null || AppRun.toast() != null);
        return started[0] == null ? null : Robolectric.buildActivity(QrCodeScanResultActivity.class, started[0]).setup().get();
    }

    @Test
    public void scansTheCodeALicenceShows() throws Exception {
        StandInServer server = AppRun.server();
        if (server.accounts.user(PHONE) == null) {
            server.accounts.create(PHONE, "Test1234");
            JsonObject row = new JsonObject();
            row.addProperty("certType", "qualification");
            row.addProperty("certId", "Q-2301");
            row.addProperty("certificateHolderName", "孙七");
            row.addProperty("provinceCode", "430000");
            row.addProperty("status", 2);
            server.stores.licences.add(PHONE, row);
        }
        AppRun.login(PHONE);
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());

        // the default tab shows the licence's code on screen; that is what the camera reads
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeShowFragment show = (HomeShowFragment) main.fragments.get(4);
        AppRun.until(() -> "孙七".contentEquals(show.tvName.getText()));
        List<JsonObject> codes = server.stores.table("qrCodes").where(r -> "Q-2301".equals(Stores.str(r, "certId"))
                && "verify".equals(Stores.str(r, "kind")));
        JsonObject shown = codes.get(codes.size() - 1);

        ActivityController<ZbarScanActivity> scanner = openScanner(main);
        QrCodeScanResultActivity result = scan(scanner, Stores.str(shown, "code"));
        AppRun.until(() -> result.ivLicensePic.getVisibility() == View.VISIBLE);
        assertEquals("https://static.example/images/cert-Q-2301.png", result.photoUrl);
        assertEquals(View.VISIBLE, result.llTips.getVisibility());
        assertEquals("证照有效期已超期", result.tvTips.getText().toString());

        // the code's own checks: short codes and web addresses are not licences
        assertNull(scan(scanner, "EC123456"));
        assertEquals("无法识别该二维码", AppRun.toast());
        assertNull(scan(scanner, "https://mobile-portal.example/webview/notice/1"));
        assertEquals("无法识别该二维码", AppRun.toast());

        // an old code has expired; one the server never drew finds nothing
        shown.addProperty("_madeAt", 0L);
        QrCodeScanResultActivity expired = scan(scanner, Stores.str(shown, "code"));
        AppRun.until(() -> expired.llQrOverTime.getVisibility() == View.VISIBLE);
        QrCodeScanResultActivity unknown = scan(scanner, "EC00000000000000000000000000000000");
        AppRun.until(() -> unknown.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, unknown.ivLicensePic.getVisibility());
    }
}
