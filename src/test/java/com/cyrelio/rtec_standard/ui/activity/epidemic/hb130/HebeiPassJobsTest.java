/*
 * Runs the Hebei pass flows in Robolectric against a StandInServer logged in per test. The Hebei
 * steps differ from Tianjin's in several ways. The enterprise step picks a city and then a
 * district from server dialogs and uploads a business licence. The driver needs three photos, and
 * the trip adds goods type, name and weight. The tests apply and check the stored fields, obtain a
 * pass and confirm a second obtain finds nothing, run the extra validations, and check that a
 * non-numeric weight does not crash.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130PersonInfo;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassJobs;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import agreement.dialog.AntiEpidemicPromiseDialog;
import app.dialog.CodeNameDialog;
import app.dialog.ColorListDialog;
import app.dialog.PassDetailCodeDialog;
import standin.server.StandInServer;

/** J44 and J45: Hebei's pass, applied for from the Home grid, then obtained and shown. */
@RunWith(RobolectricTestRunner.class)
public class HebeiPassJobsTest {

    @After
    public void tearDown() {
        // Resets Glide's singleton after each test so image loads do not leak into the next one.
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void appliesFromTheHomeGrid() throws Exception {
        String phone = "13900004401";
        StandInServer server = PassJobs.login(phone, 130000);
        PassHb130ApplyActivity list = PassJobs.start(PassJobs.homeGrid("通行证申请"), PassHb130ApplyActivity.class);
        AppRun.click(AppRun.shown(list, "申请"));

        // the enterprise: its city and district from the server, and its licence photographed
        PassHb130BusinessInfoActivity business = PassJobs.next(list, PassHb130BusinessInfoActivity.class);
        // The city dialog is built from server data, so the city can be picked only once it
        // exists.
        AppRun.until(() -> business.cityDialog != null);
        business.etName.setText("河北示例物流有限公司");
        business.etCode.setText("91130102MA0ABCDE1X");
        AppRun.click(AppRun.shown(business, "地市"));
        PassJobs.pick(business.cityDialog, "石家庄市");
        AppRun.click(AppRun.shown(business, "区县"));
        // The district dialog is created after a city is chosen, so the test waits until it has
        // been added before picking.
        AppRun.until(() -> business.districtDialog != null && business.districtDialog.isAdded());
        PassJobs.pick(business.districtDialog, "长安区");
        // The enterprise step holds the business licence upload result, which must be set before
        // moving on.
        PassJobs.photo(business, business.mIvBusinessAdd, () -> business.uploadResponse != null);
        AppRun.click(AppRun.shown(business, "下一步"));

        // the driver and three photos
        PassHb130PersonInfoActivity person = PassJobs.next(business, PassHb130PersonInfoActivity.class);
        View driver = person.llFirstPerson;
        ((EditText) driver.findViewById(R.id.et_name)).setText("王五");
        ((EditText) driver.findViewById(R.id.et_phone)).setText("13900004402");
        ((EditText) driver.findViewById(R.id.et_license_num)).setText("130102199001011234");
        // Unlike Tianjin, the Hebei driver row collects only three photos, with no driver licence.
        PassHb130PersonInfo photos = person.personInfoMap.get(driver);
        PassJobs.photo(person, driver.findViewById(R.id.iv_nuclei_proof), () -> photos.getNucleiProof() != null);
        PassJobs.photo(person, driver.findViewById(R.id.iv_trace_code), () -> photos.getTravelCode() != null);
        PassJobs.photo(person, driver.findViewById(R.id.iv_health_code), () -> photos.getHealthCode() != null);
        AppRun.click(AppRun.shown(person, "下一步"));

        // the vehicle, trip and goods
        PassHb130TripInfoActivity trip = PassJobs.next(person, PassHb130TripInfoActivity.class);
        // The pickers, promise text and city data come from the server and must have loaded first.
        AppRun.until(() -> trip.plateColorPicker != null && trip.goodsTypePicker != null && trip.promiseInfo != null
                && trip.cityData != null && trip.cityData.size() > 2);
        trip.mEtPlatNo.setText("冀A12345");
        AppRun.click(AppRun.shown(trip, "车牌颜色"));
        PassJobs.pick(AppRun.dialog(trip, ColorListDialog.class), "蓝色");
        // Only the transport certificate photo is asked for on the Hebei trip step.
        PassJobs.photo(trip, trip.mImgTransAdd, () -> trip.transportFile != null);
        AppRun.click(AppRun.shown(trip, "起始地所在地区"));
        PassJobs.region("河北省", "唐山市", "路南区");
        trip.mEtStartAddress.setText("新华道1号");
        AppRun.click(AppRun.shown(trip, "目的地所在地区"));
        PassJobs.region("天津市", "市辖区", "南开区");
        trip.mEtEndAddress.setText("鞍山西道2号");
        AppRun.click(AppRun.shown(trip, "有效期"));
        // The Hebei trip step uses timePicker, and confirming accepts its default date.
        trip.timePicker.confirm();
        trip.mEtContactPerson.setText("赵六");
        trip.mEtPhoneNo.setText("13900004403");
        AppRun.click(AppRun.shown(trip, "货物种类"));
        // The picked goods type is stored as the class code "01", asserted below.
        PassJobs.pick(AppRun.dialog(trip, CodeNameDialog.class), "生活必需品");
        trip.mEtGoodsName.setText("大米");
        // The typed "12" is stored as "12.0", which shows the weight is sent as a number, not as
        // the raw text.
        trip.mEtGoodsWeight.setText("12");
        AppRun.click(AppRun.shown(trip, "我已阅读并同意《疫情防控承诺书》"));
        AntiEpidemicPromiseDialog promise = AppRun.dialog(trip, AntiEpidemicPromiseDialog.class);
        PassJobs.idleFor(11);
        AppRun.click(promise.agreeButton);
        AppRun.click(AppRun.shown(trip, "下一步"));

        PassHb130ApplyResultActivity result = PassJobs.next(trip, PassHb130ApplyResultActivity.class);
        assertEquals("申请已通过审核，请领取通行证", result.tvSuccessTip.getText().toString());
        JsonObject stored = PassJobs.application(server, phone, "hebei", "冀A12345");
        // The enterprise area name joins province, city and district with hyphens, and its code is
        // the district's.
        assertEquals("河北省-石家庄市-长安区", stored.get("enterpriseAreaName").getAsString());
        assertEquals("130102", stored.get("enterpriseAreaCode").getAsString());
        assertEquals("130202", stored.get("tourOriginalCode").getAsString());
        assertEquals("01", stored.get("goodsClass").getAsString());
        assertEquals("12.0", stored.get("goodsWeight").getAsString());
        assertTrue(stored.get("businessLicenseFile").getAsString().startsWith("pass/"));

        // on the list; its pass is not obtained yet
        AppRun.click(AppRun.shown(result, "查看申请列表"));
        PassHb130ApplyActivity again = PassJobs.next(result, PassHb130ApplyActivity.class);
        AppRun.until(() -> again.adapter.getItemCount() == 1);
        // The row's click handler is called directly to open that application's detail.
        again.onItemClick(again.adapter.items.get(0));
        PassHb130DetailActivity detail = PassJobs.next(again, PassHb130DetailActivity.class);
        // The application was just made, so its detail reports that the pass is not yet obtained.
        AppRun.until(() -> "通行证尚未领取".equals(AppRun.toast()));
    }

    @Test
    public void obtainsAndShowsThePass() throws Exception {
        String phone = "13900004501";
        StandInServer server = PassJobs.login(phone, 130000);
        // The seeded application is kept so its certId can be matched against the stored passes at
        // the end.
        JsonObject application = PassJobs.approved(server, phone, "hebei", "冀B54321");
        PassHb130GetActivity get = PassJobs.start(PassJobs.homeGrid("通行证领证"), PassHb130GetActivity.class);
        AppRun.click(AppRun.shown(get, "领取通行证"));

        PassHb130ObtainActivity passes = PassJobs.next(get, PassHb130ObtainActivity.class);
        AppRun.until(() -> passes.adapter.getItemCount() == 1);
        // Lays out the list so the first row exists as a child view to click.
        AppRun.layout(passes);
        AppRun.click(passes.mRvMyProgress.getChildAt(0));
        PassHb130DetailActivity detail = PassJobs.next(passes, PassHb130DetailActivity.class);
        // The QR content arrives from the server after the detail opens.
        AppRun.until(() -> detail.qrCodeContent != null);
        assertEquals(passes.adapter.items.get(0).getCertId(), detail.tvName.getText().toString());
        AppRun.click(detail.ivCode);
        ImageView qr = AppRun.dialog(detail, PassDetailCodeDialog.class).getView().findViewById(R.id.iv_code);
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);

        // a second request finds nothing left to obtain
        PassHb130GetActivity again = PassJobs.start(PassJobs.homeGrid("通行证领证"), PassHb130GetActivity.class);
        AppRun.click(AppRun.shown(again, "领取通行证"));
        AppRun.until(() -> "暂无可领取的通行证，请先申请".equals(AppRun.toast()));
        // Exactly one pass record points at the application, so obtaining again created no
        // duplicate.
        assertEquals(1, server.stores.passes.where(p -> application.get("certId").getAsString()
                .equals(p.get("_application").getAsString())).size());
    }

    /** The checks of the enterprise and trip steps that Tianjin's screens do not make. */
    @Test
    public void formChecks() throws Exception {
        PassJobs.login("13900004411", 130000);
        PassHb130BusinessInfoActivity business = Robolectric.buildActivity(PassHb130BusinessInfoActivity.class).setup().get();
        // The city dialog must be loaded before the checks that depend on it.
        AppRun.until(() -> business.cityDialog != null);
        View next = AppRun.shown(business, "下一步");
        business.etName.setText("河北示例物流有限公司");
        business.etCode.setText("91130102MA0ABCDE1X");
        AppRun.click(next);
        // With no city chosen, the next button asks for a city first.
        assertEquals("请选择地市", AppRun.toast());
        // districts are asked for only once a city is chosen
        AppRun.click(AppRun.shown(business, "区县"));
        // Tapping the district field before a city gives the same city prompt.
        assertEquals("请选择地市", AppRun.toast());
        AppRun.click(AppRun.shown(business, "地市"));
        PassJobs.pick(business.cityDialog, "保定市");
        AppRun.click(next);
        assertEquals("请选择区县", AppRun.toast());
        AppRun.click(AppRun.shown(business, "区县"));
        AppRun.until(() -> business.districtDialog != null && business.districtDialog.isAdded());
        PassJobs.pick(business.districtDialog, "莲池区");
        AppRun.click(next);
        // Once city and district are set, the business licence photo is the next missing item.
        assertEquals("请上传营业执照照片", AppRun.toast());
        // another city clears the district
        AppRun.click(AppRun.shown(business, "地市"));
        PassJobs.pick(business.cityDialog, "廊坊市");
        // Changing the city empties the district text, so a district from the old city cannot
        // remain.
        assertEquals("", business.mTvDistrict.getText().toString());

        Intent in = new Intent(RuntimeEnvironment.getApplication(), PassHb130TripInfoActivity.class)
                .putExtra("pass_request_key", new PassHb130ApplyRequest());
        PassHb130TripInfoActivity trip = PassJobs.start(in, PassHb130TripInfoActivity.class);
        AppRun.until(() -> trip.goodsTypePicker != null && trip.promiseInfo != null);
        View tripNext = AppRun.shown(trip, "下一步");
        trip.mEtPlatNo.setText("冀A22222");
        trip.mTvPlateColor.setText("蓝色");
        AppRun.click(AppRun.text(trip.getWindow().getDecorView(), "下吨"));
        trip.mTvStartRegion.setText("河北省保定市莲池区");
        trip.mEtStartAddress.setText("东风路1号");
        trip.mTvEndRegion.setText("河北省廊坊市广阳区");
        trip.mEtEndAddress.setText("新华路2号");
        // The date is written straight into its view, which bypasses the picker and its limits.
        trip.mTvUsefulDate.setText("2099-12-31");
        trip.mEtContactPerson.setText("赵六");
        trip.mEtPhoneNo.setText("13900004412");
        AppRun.click(tripNext);
        // Every earlier field is filled, so the goods checks come in order: type, name, weight,
        // then the promise.
        assertEquals("请选择货物种类", AppRun.toast());
        AppRun.click(AppRun.shown(trip, "货物种类"));
        PassJobs.pick(AppRun.dialog(trip, CodeNameDialog.class), "其他");
        AppRun.click(tripNext);
        assertEquals("请输入货物名称", AppRun.toast());
        trip.mEtGoodsName.setText("钢材");
        AppRun.click(tripNext);
        assertEquals("请输入货物重量", AppRun.toast());
        trip.mEtGoodsWeight.setText("30");
        AppRun.click(tripNext);
        assertEquals("请阅读并同意《疫情防控承诺书》", AppRun.toast());
    }

    @Test
    public void nonNumericWeightGivesAHintNotACrash() throws Exception {
        PassJobs.login("13900004411", 130000);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PassHb130TripInfoActivity.class)
                .putExtra("pass_request_key", new PassHb130ApplyRequest());
        PassHb130TripInfoActivity trip = PassJobs.start(in, PassHb130TripInfoActivity.class);
        trip.mEtGoodsWeight.setText("5吨");
        AppRun.click(trip.mBtnTripNext);
        assertEquals("请输入车牌号", AppRun.toast());
    }
}
