/*
 * Runs two Tibet pass flows against a server logged in through PassJobs.login. The first starts at
 * the application list and passes through the business, person and trip screens, each reached with
 * PassJobs.next from the screen before it. It checks the result text and the stored application's
 * area, origin and driver fields. The second seeds an approved application with PassJobs.approved
 * and follows it from the get screen through the pass list to the detail screen. It ends the pass
 * through a confirm dialog, checks the stored pass, and checks that a reopened detail screen
 * disables its end button.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540PersonInfo;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassJobs;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import agreement.dialog.AntiEpidemicPromiseDialog;
import agreement.dialog.MessageDialogFragment;
import standin.server.StandInServer;

/**
 * J48 and J49: a Tibet pass applied for from the application list (started as the host would),
 * then obtained, shown from the pass list and ended.
 */
@RunWith(RobolectricTestRunner.class)
public class TibetPassJobsTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void appliesForAPass() throws Exception {
        // Each test uses its own phone number, and its stored application is later looked up by
        // that number.
        String phone = "13900004801";
        StandInServer server = PassJobs.login(phone, 540000);
        PassXz540ApplyActivity list = Robolectric.buildActivity(PassXz540ApplyActivity.class).setup().get();
        AppRun.click(AppRun.shown(list, "申请"));

        PassXz540BusinessInfoActivity business = PassJobs.next(list, PassXz540BusinessInfoActivity.class);
        // The city picker is filled asynchronously, so the test waits for it before picking a city
        // from it.
        AppRun.until(() -> business.cityPicker != null);
        business.etName.setText("西藏示例运输有限公司");
        business.etCode.setText("91540102MA6TABCD1X");
        AppRun.click(AppRun.shown(business, "地市"));
        PassJobs.pick(business.cityPicker, "拉萨市");
        // PassJobs.photo takes the view to tap and a condition that turns true once the upload
        // result is stored on the activity.
        PassJobs.photo(business, business.mIvBusinessAdd, () -> business.businessLicenseUpload != null);
        PassJobs.photo(business, business.findViewById(R.id.iv_1), () -> business.image1Upload != null);
        AppRun.click(AppRun.shown(business, "下一步"));

        // the driver; the server checks that he holds no running pass
        PassXz540PersonInfoActivity person = PassJobs.next(business, PassXz540PersonInfoActivity.class);
        // The driver's fields are looked up inside this block rather than on the activity, so each
        // id resolves to the driver's own view.
        View driver = person.llFirstPerson;
        ((EditText) driver.findViewById(R.id.et_name)).setText("次仁");
        ((EditText) driver.findViewById(R.id.et_phone)).setText("13900004802");
        ((EditText) driver.findViewById(R.id.et_license_num)).setText("540102199001014801");
        // personInfos maps each person block to the object its uploads fill; the three waits below
        // watch that object's getters.
        PassXz540PersonInfo photos = person.personInfos.get(driver);
        PassJobs.photo(person, driver.findViewById(R.id.iv_nuclei_proof), () -> photos.getNucleiProof() != null);
        PassJobs.photo(person, driver.findViewById(R.id.iv_trace_code), () -> photos.getTravelCode() != null);
        PassJobs.photo(person, driver.findViewById(R.id.iv_health_code), () -> photos.getHealthCode() != null);
        AppRun.click(AppRun.shown(person, "下一步"));

        PassXz540TripInfoActivity trip = PassJobs.next(person, PassXz540TripInfoActivity.class);
        // Besides the three loads, the test also waits for the region list to hold more than two
        // entries before the start and end region pickers are used.
        AppRun.until(() -> trip.plateColorDialog != null && trip.goodsTypeDialog != null && trip.noticeResponse != null
                && trip.cityDataList != null && trip.cityDataList.size() > 2);
        trip.mEtPlatNo.setText("藏A48001");
        AppRun.click(AppRun.shown(trip, "车牌颜色"));
        PassJobs.pick(trip.plateColorDialog, "黄色");
        PassJobs.photo(trip, trip.mImgTransAdd, () -> trip.transportFile != null);
        AppRun.click(AppRun.shown(trip, "起始地所在地区"));
        PassJobs.region("西藏自治区", "拉萨市", "城关区");
        trip.mEtStartAddress.setText("北京中路1号");
        AppRun.click(AppRun.shown(trip, "目的地所在地区"));
        PassJobs.region("西藏自治区", "日喀则市", "桑珠孜区");
        trip.mEtEndAddress.setText("上海中路2号");
        AppRun.click(AppRun.shown(trip, "有效期"));
        // The date picker is confirmed without changing it, so the validity date is whatever the
        // picker starts on.
        trip.timePicker.confirm();
        trip.mEtContactPerson.setText("扎西");
        trip.mEtPhoneNo.setText("13900004803");
        AppRun.click(AppRun.shown(trip, "货物种类"));
        PassJobs.pick(trip.goodsTypeDialog, "生活必需品");
        trip.mEtGoodsName.setText("青稞");
        trip.mEtGoodsWeight.setText("20");
        AppRun.click(AppRun.shown(trip, "我已阅读并同意《疫情防控承诺书》"));
        AntiEpidemicPromiseDialog promise = AppRun.dialog(trip, AntiEpidemicPromiseDialog.class);
        // Time is allowed to pass with PassJobs.idleFor(11) before the promise dialog's agree
        // button is clicked.
        PassJobs.idleFor(11);
        AppRun.click(promise.agreeButton);
        AppRun.click(AppRun.shown(trip, "下一步"));

        PassXz540ApplyResultActivity result = PassJobs.next(trip, PassXz540ApplyResultActivity.class);
        assertEquals("申请已通过审核，请领取通行证", result.tvSuccessTip.getText().toString());
        // The stored application is found by phone, region key and plate. The three checks trace
        // the city picked on the business screen, the start region and the driver's licence number
        // into it.
        JsonObject stored = PassJobs.application(server, phone, "xizang", "藏A48001");
        assertEquals("540100", stored.get("enterpriseAreaCode").getAsString());
        assertEquals("540102", stored.get("tourOriginalCode").getAsString());
        assertEquals("540102199001014801", stored.get("driverNumber").getAsString());
    }

    @Test
    public void obtainsShowsAndEndsThePass() throws Exception {
        String phone = "13900004901";
        StandInServer server = PassJobs.login(phone, 540000);
        // The approved application is seeded straight into the server, so this test needs none of
        // the first test's screens.
        PassJobs.approved(server, phone, "xizang", "藏A49001");
        PassXz540GetActivity get = Robolectric.buildActivity(PassXz540GetActivity.class).setup().get();
        AppRun.click(AppRun.shown(get, "领取通行证"));

        PassXz540ObtainActivity passes = PassJobs.next(get, PassXz540ObtainActivity.class);
        // The list loads asynchronously; waiting for exactly one item also shows that only the
        // seeded pass is listed.
        AppRun.until(() -> passes.adapter.getItemCount() == 1);
        // A RecyclerView has no child views until it is laid out, so without this getChildAt(0)
        // would return null.
        AppRun.layout(passes);
        AppRun.click(passes.mRvMyProgress.getChildAt(0));
        PassXz540DetailActivity detail = PassJobs.next(passes, PassXz540DetailActivity.class);
        AppRun.until(() -> detail.surfaceQrCode != null);
        // The certId of the first listed item is both the text the detail screen's tvName must
        // show and the key used to find the pass below.
        String certId = passes.adapter.items.get(0).getCertId();
        assertEquals(certId, detail.tvName.getText().toString());

        AppRun.click(AppRun.shown(detail, "结束通行证任务"));
        // The confirm dialog is found by its tag, and its right button confirms.
        MessageDialogFragment confirm = (MessageDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog1");
        AppRun.click(confirm.getView().findViewById(R.id.btn_right));
        // The detail screen finishing is the sign that the end request has returned.
        AppRun.until(detail::isFinishing);
        assertEquals("通行证任务已结束", AppRun.toast());
        JsonObject pass = server.stores.passes.where(p -> certId.equals(p.get("certId").getAsString())).get(0);
        // After the end, the stored pass's realStatus must read 2.
        assertEquals(2, pass.get("realStatus").getAsInt());

        // shown again, the ended pass can no longer be ended
        PassXz540DetailActivity ended = PassJobs.start(detail.getIntent(), PassXz540DetailActivity.class);
        AppRun.until(() -> ended.surfaceQrCode != null);
        assertFalse(ended.btnCancel.isEnabled());
    }
}
