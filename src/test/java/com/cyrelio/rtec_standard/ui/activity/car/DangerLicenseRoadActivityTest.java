/*
 * Robolectric test of the dangerous-goods waybill flow, from Home's grid item to the licence list,
 * the waybill screen, its goods detail and the electronic waybill link. It certifies an account,
 * syncs its licences, adds one Shanxi licence granted to it by another account, then opens each
 * screen from the intent that the previous one started. Values are read from views and started
 * intents, with toasts for refusals.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.certification.LicenseSyncActivity;
import com.cyrelio.rtec_standard.ui.activity.certification.LicenseSyncActivityTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.certificate.AppUtil;
import app.config.AppSettings;
import standin.server.StandInServer;

/**
 * J31: Home's "危货运单" lists the road transport licences (mine, granted); a Shanxi licence shows
 * its vehicle's current waybill, its goods detail and the electronic waybill page.
 */
@RunWith(RobolectricTestRunner.class)
public class DangerLicenseRoadActivityTest {

    /**
     * The account that is certified and that receives the granted licence.
     */
    static final String PHONE = "13900003101";

    @After
    public void tearDown() {
        // Resets the Glide singleton after the test, so image loading does not leak into other
        // tests.
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * Builds a road transport licence record with status 1 and adds it under owner; _grantedTo is
     * set only when grantedTo is non-null, which marks the licence as granted to that account.
     */
    static void licence(StandInServer server, String owner, String grantedTo, String certId, String plate, String province) {
        JsonObject l = new JsonObject();
        l.addProperty("certType", "transportation");
        l.addProperty("name", "道路运输证");
        l.addProperty("certId", certId);
        l.addProperty("businessId", plate);
        l.addProperty("provinceCode", province);
        l.addProperty("status", 1);
        l.addProperty("matter", "运单查看");
        if (grantedTo != null) {
            l.addProperty("_grantedTo", grantedTo);
        }
        server.stores.licences.add(owner, l);
    }

    @Test
    public void showsTheWaybillOfAShanxiLicence() throws Exception {
        // the road licences the registry holds for 李四, pulled after certification
        StandInServer server = LicenseSyncActivityTest.certified(PHONE);
        LicenseSyncActivity sync = LicenseSyncActivityTest.sync(LicenseSyncActivityTest.ID_NUMBER);
        // The sync tip appears once the sync has finished, so the licences exist before Home is
        // built.
        AppRun.until(() -> sync.mTvSyncTip.getVisibility() == View.VISIBLE);
        // Added after the sync, so it is the one granted licence in the list.
        licence(server, "13900003102", PHONE, "C140002", "晋A77777", "140000");
        // The current province is set before Home is created.
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarHome);
        View root = main.getWindow().getDecorView();
        // Polls until a layout pass succeeds and the grid text exists, since Home fills the grid
        // asynchronously.
        AppRun.until(() -> AppRun.layout(root) && AppRun.text(root, "危货运单") != null);
        // the grid item's click area
        View item = ((View) AppRun.text(root, "危货运单").getParent()).findViewById(R.id.ll_content);
        // Drains Home's own permission intents, so the next read returns the tap's intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the main screen's own permission requests
        }
        AppRun.click(item);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DangerLicenseRoadActivity.class.getName(), open.getComponent().getClassName());

        DangerLicenseRoadActivity licences = Robolectric.buildActivity(DangerLicenseRoadActivity.class, open).setup().get();
        // Three own licences and one granted; both lists fill asynchronously.
        AppRun.until(() -> licences.llRoadMy.getChildCount() == 3 && licences.llRoadAuth.getChildCount() == 1);

        // a licence of a province not connected stays here
        AppRun.click(AppRun.shown(licences, "车牌号：湘A12345"));
        assertNull(shadowOf(licences).getNextStartedActivity());
        assertEquals("该省份暂未接入", AppRun.toast());

        // a granted licence without a current waybill
        AppRun.click(licences.llRoadAuth.getChildAt(0));
        Intent granted = shadowOf(licences).getNextStartedActivity();
        // The granted licence is opened with type 4; its vehicle has no current waybill, so only
        // the empty panel shows.
        assertEquals(4, granted.getIntExtra("License_type_title", 0));
        DangerTrafficActivity none = Robolectric.buildActivity(DangerTrafficActivity.class, granted).setup().get();
        AppRun.until(() -> none.rlNoWaybill.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.llHaveWaybill.getVisibility());

        // my Shanxi licence: its vehicle's waybill
        AppRun.click(AppRun.shown(licences, "车牌号：晋A66888"));
        Intent mine = shadowOf(licences).getNextStartedActivity();
        // The licence's certId is passed on, and the waybill screen looks up the vehicle's current
        // waybill with it.
        assertEquals("晋交运管太字140100012345号", mine.getStringExtra("certId"));
        DangerTrafficActivity waybill = Robolectric.buildActivity(DangerTrafficActivity.class, mine).setup().get();
        // Waits for both the panel and the plate text, since the panel can show before the data is
        // bound.
        AppRun.until(() -> waybill.llHaveWaybill.getVisibility() == View.VISIBLE && waybill.tvDangerPlateNo.length() > 0);
        assertEquals("晋A66888", waybill.tvDangerPlateNo.getText().toString());
        assertEquals("电子运单号：YD140100202612150001", waybill.tvDangerBillNo.getText().toString());
        assertEquals("山西省大同市平城区", waybill.tvDangerDestination.getText().toString());

        // The detail screen gets its data from the intent alone, so its fields are checked right
        // after setup.
        AppRun.click(AppRun.shown(waybill, "运单详情"));
        Intent detail = shadowOf(waybill).getNextStartedActivity();
        DangerTrafficDetailActivity goods = Robolectric.buildActivity(DangerTrafficDetailActivity.class, detail).setup().get();
        assertEquals("YD140100202612150001", goods.tvDispatchNo.getText().toString());
        assertEquals("太原危货运输有限公司", goods.tvCarriageCompany.getText().toString());
        assertEquals("晋A66888（黄色）", goods.tvCarriagePlateNo.getText().toString());
        assertEquals("运输中", goods.tvGoodsStatus.getText().toString());
        assertEquals(1, goods.rvDangerGoodsInfo.getAdapter().getItemCount());

        AppRun.click(AppRun.shown(waybill, "电子运单"));
        Intent web = shadowOf(waybill).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL carries the certId unencoded and a province value that joins the name and the
        // code, as shanxi_140000.
        assertEquals("http://webform.example/form?certId=晋交运管太字140100012345号&province=shanxi_140000", web.getStringExtra("URL"));
    }
}
