/*
 * Applies for a Hunan pass through Robolectric, starting at the person step with an empty request
 * as a host screen would. The test fills the driver row and its four photos: both sides of the ID
 * card, the trip code and the health code. It then fills the trip step with server-loaded pickers
 * and accepts the promise. Finally it checks the result tip and the stored region codes, goods
 * class and ID file path.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hn430;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.hn430.PassHn430ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.hn430.PassHn430PersonInfo;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassJobs;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import agreement.dialog.AntiEpidemicPromiseDialog;
import standin.server.StandInServer;

/** J46: a Hunan pass, from the person step (started as the host would) to the stored application. */
@RunWith(RobolectricTestRunner.class)
public class HunanPassJobTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void appliesForAPass() throws Exception {
        String phone = "13900004601";
        // The returned server is kept to read the stored application at the end.
        StandInServer server = PassJobs.login(phone, 430000);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PassHn430PersonInfoActivity.class)
                .putExtra("pass_request_key", new PassHn430ApplyRequest());
        PassHn430PersonInfoActivity person = PassJobs.start(start, PassHn430PersonInfoActivity.class);
        View driver = person.llFirstPerson;
        ((EditText) driver.findViewById(R.id.et_name)).setText("刘一");
        ((EditText) driver.findViewById(R.id.et_phone)).setText("13900004602");
        ((EditText) driver.findViewById(R.id.et_license_num)).setText("430104199001011234");
        // personInfos maps the driver row to its upload fields, which each photo condition reads.
        PassHn430PersonInfo photos = person.personInfos.get(driver);
        PassJobs.photo(person, driver.findViewById(R.id.iv_front), () -> photos.getIdFront() != null);
        PassJobs.photo(person, driver.findViewById(R.id.iv_back), () -> photos.getIdBack() != null);
        PassJobs.photo(person, driver.findViewById(R.id.iv_trace_code), () -> photos.getTravelCode() != null);
        PassJobs.photo(person, driver.findViewById(R.id.iv_health_code), () -> photos.getHealthCode() != null);
        AppRun.click(AppRun.shown(person, "下一步"));

        PassHn430TripInfoActivity trip = PassJobs.next(person, PassHn430TripInfoActivity.class);
        // The colour and goods dialogs, the notice text and the city data all load from the server
        // before use.
        AppRun.until(() -> trip.plateColorDialog != null && trip.goodsTypeDialog != null && trip.noticeResponse != null
                && trip.cityData != null && trip.cityData.size() > 2);
        trip.mEtPlatNo.setText("湘A12345");
        AppRun.click(trip.mTvPlateColor);
        PassJobs.pick(trip.plateColorDialog, "黄色");
        // Hunan asks for a transport certificate number typed in, not a photo.
        trip.mEtTransNo.setText("430100000001");
        AppRun.click(trip.mTvStartRegion);
        PassJobs.region("湖南省", "长沙市", "岳麓区");
        AppRun.click(trip.mTvEndRegion);
        PassJobs.region("湖南省", "株洲市", "天元区");
        AppRun.click(trip.mTvUsefulDate);
        // Confirming keeps the picker's default date.
        trip.datePicker.confirm();
        AppRun.click(trip.mTvGoodsType);
        // This goods type is stored as class "02", asserted below.
        PassJobs.pick(trip.goodsTypeDialog, "医疗防疫物资");
        // Tapping the contract icon opens the promise dialog that must be agreed before
        // submitting.
        AppRun.click(trip.mIvContract);
        AntiEpidemicPromiseDialog promise = AppRun.dialog(trip, AntiEpidemicPromiseDialog.class);
        PassJobs.idleFor(11);
        AppRun.click(promise.agreeButton);
        AppRun.click(AppRun.shown(trip, "下一步"));

        PassHn430ApplyResultActivity result = PassJobs.next(trip, PassHn430ApplyResultActivity.class);
        assertEquals("申请已通过审核，请领取通行证", result.tvSuccessTip.getText().toString());
        JsonObject stored = PassJobs.application(server, phone, "hunan", "湘A12345");
        // The start and destination are stored as the codes the server assigns to the two picked
        // districts.
        assertEquals("430104", stored.get("tourOriginalCode").getAsString());
        assertEquals("430211", stored.get("tourDestinationCode").getAsString());
        assertEquals("02", stored.get("goodsClass").getAsString());
        assertTrue(stored.get("driverIdCardFrontFile").getAsString().startsWith("pass/"));
    }
}
