/*
 * Runs the Tianjin pass flows in Robolectric against a StandInServer that each test starts by
 * logging in with its own phone number. The first test fills the enterprise, driver and trip
 * screens in order. Each screen is reached from the one before through PassJobs.next. It then
 * reads back the stored application. The second test seeds an approved application, obtains it,
 * and checks the detail, QR dialog and photo save. The remaining two tests trigger each validation
 * toast in turn, and the cases where nothing can be obtained yet.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.PassApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.PassPersonInfo;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import agreement.dialog.AntiEpidemicPromiseDialog;
import app.dialog.AgencySelectDialog;
import app.dialog.ColorListDialog;
import app.dialog.PassDetailCodeDialog;
import app.dialog.PicPreviewDialog;
import standin.server.StandInServer;

/** J42 and J43: Tianjin's pass, applied for from the Home grid, then obtained and shown. */
@RunWith(RobolectricTestRunner.class)
public class TianjinPassJobsTest {

    @After
    public void tearDown() {
        // Glide keeps a process-wide singleton, so tearing it down after every test stops image
        // requests from one test reaching into the next.
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * Finds the EditText with the given id inside one person row, so the same ids can be filled
     * for the driver row or a companion row; a non-EditText id would fail the cast.
     */
    static void type(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    @Test
    public void appliesFromTheHomeGrid() throws Exception {
        String phone = "13900004201";
        StandInServer server = PassJobs.login(phone, 120000);
        // The Home grid entry labelled 通行证申请 is turned into an intent and launched, and the
        // started screen must be the application list.
        PassApplyActivity list = PassJobs.start(PassJobs.homeGrid("通行证申请"), PassApplyActivity.class);
        AppRun.click(AppRun.shown(list, "申请"));

        // the enterprise, checked by the server
        PassBusinessInfoActivity business = PassJobs.next(list, PassBusinessInfoActivity.class);
        business.etName.setText("天津示例运输有限公司");
        // This credit code has 18 characters; formChecks shows the same code without its last
        // character being refused.
        business.etCode.setText("91120101MA05ABCD1X");
        AppRun.click(AppRun.shown(business, "下一步"));

        // the driver, with the four photos taken and uploaded
        PassPersonInfoActivity person = PassJobs.next(business, PassPersonInfoActivity.class);
        View driver = person.llFirstPerson;
        type(driver, R.id.et_name, "张三");
        type(driver, R.id.et_phone, "13900004202");
        type(driver, R.id.et_license_num, "120101199001011234");
        // rowInfos maps each person row view to the object that collects its uploaded photo paths,
        // so the conditions below read the driver row's own fields.
        PassPersonInfo photos = person.rowInfos.get(driver);
        // Each photo call carries a condition on the row's field, which holds only once that
        // upload's path has been stored.
        PassJobs.photo(person, driver.findViewById(R.id.iv_nuclei_proof), () -> photos.getNucleiProof() != null);
        PassJobs.photo(person, driver.findViewById(R.id.iv_trace_code), () -> photos.getTravelCode() != null);
        PassJobs.photo(person, driver.findViewById(R.id.iv_health_code), () -> photos.getHealthCode() != null);
        PassJobs.photo(person, driver.findViewById(R.id.iv_driver_license), () -> photos.getDriverLicense() != null);
        AppRun.click(AppRun.shown(person, "下一步"));

        // the vehicle and trip; choices come from the server
        PassTripInfoActivity trip = PassJobs.next(person, PassTripInfoActivity.class);
        // The plate colours, agencies, promise text and city list all come from the server, so the
        // pickers are used only after every one of them has loaded.
        AppRun.until(() -> trip.plateColorPicker != null && trip.agencyPicker != null && trip.promiseInfo != null
                && trip.cityList != null && trip.cityList.size() > 2);
        trip.mEtPlatNo.setText("津A12345");
        AppRun.click(AppRun.shown(trip, "车牌颜色"));
        PassJobs.pick(AppRun.dialog(trip, ColorListDialog.class), "黄色");
        PassJobs.photo(trip, trip.mImgTransAdd, () -> trip.transportPhoto != null);
        PassJobs.photo(trip, trip.mImgJobAdd, () -> trip.qualificationPhoto != null);
        AppRun.click(AppRun.shown(trip, "起始地所在地区"));
        // The start region is chosen as province, city, district; the stored start code is
        // asserted as 120101 further down.
        PassJobs.region("天津市", "市辖区", "和平区");
        trip.mEtStartAddress.setText("南京路1号");
        AppRun.click(AppRun.shown(trip, "目的地所在地区"));
        PassJobs.region("河北省", "石家庄市", "长安区");
        trip.mEtEndAddress.setText("中山东路2号");
        AppRun.click(AppRun.shown(trip, "有效期"));
        // Confirming without setting a time accepts the picker's default date, which passes the
        // effective-days check that formChecks shows refusing a date 20 days ahead.
        trip.datePicker.confirm();
        trip.mEtContactPerson.setText("李四");
        trip.mEtPhoneNo.setText("13900004203");
        AppRun.click(AppRun.shown(trip, "审批机构"));
        PassJobs.pick(AppRun.dialog(trip, AgencySelectDialog.class), "和平区交通运输局");
        AppRun.click(AppRun.shown(trip, "我已阅读并同意《疫情防控承诺书》"));
        AntiEpidemicPromiseDialog promise = AppRun.dialog(trip, AntiEpidemicPromiseDialog.class);
        PassJobs.idleFor(11);
        // Agreeing in the promise dialog is what sets the promise flag asserted as "1" below.
        AppRun.click(promise.agreeButton);
        AppRun.click(AppRun.shown(trip, "下一步"));

        PassApplyResultActivity result = PassJobs.next(trip, PassApplyResultActivity.class);
        // The result screen's tip must read as an approved application ready to be obtained.
        assertEquals("申请已通过审核，请领取通行证", result.tvSuccessTip.getText().toString());
        // The stored application is looked up by owner phone, province key and plate.
        JsonObject stored = PassJobs.application(server, phone, "tianjin", "津A12345");
        assertEquals("天津示例运输有限公司", stored.get("applyEnterpriseName").getAsString());
        assertEquals("120101", stored.get("tourOriginalCode").getAsString());
        assertEquals("130102", stored.get("tourDestinationCode").getAsString());
        assertEquals("黄色", stored.get("tourPlateColor").getAsString());
        assertEquals("和平区交通运输局", stored.get("tourAuditName").getAsString());
        assertEquals("1", stored.get("tourPromiseFlag").getAsString());
        // Uploaded files are stored by their server path, which begins with "pass/".
        assertTrue(stored.get("driverLicenceFile").getAsString().startsWith("pass/"));

        // back on the list, the application is there
        AppRun.click(AppRun.shown(result, "查看申请列表"));
        PassApplyActivity again = PassJobs.next(result, PassApplyActivity.class);
        // The reopened list loads from the server, and this phone has exactly one Tianjin
        // application, so the count settles at 1.
        AppRun.until(() -> again.adapter.getItemCount() == 1);
        assertEquals("津A12345", again.adapter.items.get(0).getPlateNumber());
    }

    @Test
    public void obtainsAndShowsThePass() throws Exception {
        String phone = "13900004301";
        StandInServer server = PassJobs.login(phone, 120000);
        // An approved application is seeded before the obtain screen opens, so the obtain request
        // has one pass to hand out.
        PassJobs.approved(server, phone, "tianjin", "津B54321");
        PassGetActivity get = PassJobs.start(PassJobs.homeGrid("通行证领证"), PassGetActivity.class);
        AppRun.click(AppRun.shown(get, "领取通行证"));

        PassObtainActivity passes = PassJobs.next(get, PassObtainActivity.class);
        // The toast reports the number of passes obtained, here one.
        assertEquals("成功领取1张通行证", AppRun.toast());
        AppRun.until(() -> passes.adapter.getItemCount() == 1);
        // The RecyclerView has no child views until it is laid out, so without this getChildAt(0)
        // would return null.
        AppRun.layout(passes);
        AppRun.click(passes.mRvMyProgress.getChildAt(0));

        PassDetailActivity detail = PassJobs.next(passes, PassDetailActivity.class);
        AppRun.until(() -> detail.surfaceQrCode != null);
        // The detail's name field shows the cert id of the pass that was tapped.
        assertEquals(passes.adapter.items.get(0).getCertId(), detail.tvName.getText().toString());
        assertEquals("2099-12-31", detail.tvDate.getText().toString());
        // The not-found block stays hidden once the pass detail has loaded.
        assertEquals(View.GONE, detail.ll404.getVisibility());

        // the code dialog decodes the server's picture
        AppRun.click(detail.ivCode);
        PassDetailCodeDialog code = AppRun.dialog(detail, PassDetailCodeDialog.class);
        ImageView qr = code.getView().findViewById(R.id.iv_code);
        // A bitmap with a positive width shows that the dialog decoded the server's picture into
        // an image.
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);
        AppRun.click(code.getView().findViewById(R.id.iv_close));

        // the photo opens once storage may be used, and is saved there
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.click(detail.ivLicensePic);
        PicPreviewDialog picture = AppRun.dialog(detail, PicPreviewDialog.class);
        // The preview dialog must be given the photo's URL to show and save.
        assertNotNull(picture.url);
        AppRun.click(picture.getView().findViewById(R.id.tv_save));
        // Saving finishes off the main path, so the test waits for the success toast instead of
        // asserting it at once.
        AppRun.until(() -> "保存成功！".equals(AppRun.toast()));
    }

    /** The checks of the enterprise, person and trip steps, in the order the screens make them. */
    @Test
    public void formChecks() throws Exception {
        String phone = "13900004211";
        PassJobs.login(phone, 120000);
        // The screen is built directly rather than from the grid, so only this step's checks are
        // exercised.
        PassBusinessInfoActivity business = Robolectric.buildActivity(PassBusinessInfoActivity.class).setup().get();
        business.etName.setText("天津示例运输有限公司");
        AppRun.click(AppRun.shown(business, "下一步"));
        // The name is filled but the code is empty, so the code prompt comes first.
        assertEquals("请输入统一社会信用代码", AppRun.toast());
        // 17 characters, one short of the 18 the check requires.
        business.etCode.setText("91120101MA05ABCD1");
        AppRun.click(AppRun.shown(business, "下一步"));
        assertEquals("统一社会信用代码少于18位", AppRun.toast());

        // A request carrying only the credit code is passed under pass_request_key, as the
        // enterprise step would pass it on.
        PassApplyRequest request = new PassApplyRequest();
        request.setApplyEnterpriseCode("91120101MA05ABCD1X");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PassPersonInfoActivity.class).putExtra("pass_request_key", request);
        PassPersonInfoActivity person = PassJobs.start(in, PassPersonInfoActivity.class);
        View driver = person.llFirstPerson;
        View next = AppRun.shown(person, "下一步");
        type(driver, R.id.et_name, "张三");
        // Seven digits fails the driver phone check.
        type(driver, R.id.et_phone, "1390000");
        AppRun.click(next);
        assertEquals("驾驶员手机号输入有误", AppRun.toast());
        type(driver, R.id.et_phone, "13900004212");
        // A 17-character id number gives the fewer-than-18 prompt.
        type(driver, R.id.et_license_num, "12010119900101123");
        AppRun.click(next);
        assertEquals("驾驶员证件号码少于18位", AppRun.toast());
        type(driver, R.id.et_license_num, "120101199001011234");
        AppRun.click(next);
        // With the text fields valid, the first missing photo reported is the nucleic acid proof.
        assertEquals("请上传驾驶员48小时核酸证明", AppRun.toast());
        // a file that is no picture is refused by the server and stays missing
        File notAPhoto = File.createTempFile("scan", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(notAPhoto.toPath(), "not a picture".getBytes());
        // This overload uploads the given file, and waits until the toast asks for a jpg or png
        // picture.
        PassJobs.photo(person, driver.findViewById(R.id.iv_nuclei_proof), notAPhoto,
                () -> "请上传jpg或png格式的图片".equals(AppRun.toast()));
        PassPersonInfo photos = person.rowInfos.get(driver);
        // The refused upload leaves the field null.
        assertNull(photos.getNucleiProof());
        // Setting three paths directly skips their uploads, so the next check to fail is the
        // driver licence.
        photos.setNucleiProof("pass/1.jpg");
        photos.setTravelCode("pass/2.jpg");
        photos.setHealthCode("pass/3.jpg");
        AppRun.click(next);
        assertEquals("请上传驾驶员驾驶证", AppRun.toast());
        photos.setDriverLicense("pass/4.jpg");
        // a companion row is checked the same way
        AppRun.click(AppRun.shown(person, "添加"));
        AppRun.click(next);
        assertEquals("请输入随行人员姓名", AppRun.toast());

        Intent tripIntent = new Intent(RuntimeEnvironment.getApplication(), PassTripInfoActivity.class).putExtra("pass_request_key", request);
        PassTripInfoActivity trip = PassJobs.start(tripIntent, PassTripInfoActivity.class);
        // The city list is not awaited here, since both regions are written straight into their
        // text views.
        AppRun.until(() -> trip.plateColorPicker != null && trip.agencyPicker != null && trip.promiseInfo != null);
        View tripNext = AppRun.shown(trip, "下一步");
        trip.mEtPlatNo.setText("津A22222");
        AppRun.click(tripNext);
        assertEquals("请选择车牌颜色", AppRun.toast());
        // Writing the colour into its text view is enough to pass the colour check, since the next
        // toast is about the transport photo.
        trip.mTvPlateColor.setText("黄色");
        AppRun.click(tripNext);
        assertEquals("请上传道路运输证照片", AppRun.toast());
        AppRun.click(AppRun.text(trip.getWindow().getDecorView(), "下吨"));
        trip.mTvStartRegion.setText("天津市市辖区和平区");
        trip.mEtStartAddress.setText("南京路1号");
        trip.mTvEndRegion.setText("天津市市辖区南开区");
        trip.mEtEndAddress.setText("鞍山西道2号");
        // a date past the province's effective days is refused
        AppRun.click(AppRun.shown(trip, "有效期"));
        // 20 days is 20 × 24 × 3600 × 1000 = 1,728,000,000 ms, and the long literal keeps the
        // product in long arithmetic.
        trip.datePicker.setTime(new Date(System.currentTimeMillis() + 20L * 24 * 3600 * 1000));
        trip.datePicker.confirm();
        // Tianjin allows at most 10 effective days, so this date is refused.
        assertEquals("有效日期不能超过10天", AppRun.toast());
        AppRun.click(AppRun.shown(trip, "有效期"));
        // Reopening and confirming the default date gives a date that passes.
        trip.datePicker.confirm();
        trip.mEtContactPerson.setText("李四");
        // Ten digits starting with 2 is refused as a phone number.
        trip.mEtPhoneNo.setText("2390000421");
        AppRun.click(tripNext);
        assertEquals("请输入正确的手机号", AppRun.toast());
        trip.mEtPhoneNo.setText("13900004213");
        AppRun.click(tripNext);
        assertEquals("请选择审批机构", AppRun.toast());
        // An agency written into the view passes the agency check, which leaves the unaccepted
        // promise as the last check.
        trip.mTvApprovalAgency.setText("天津市交通运输委员会");
        AppRun.click(tripNext);
        assertEquals("请阅读并同意《疫情防控承诺书》", AppRun.toast());
    }

    /** Obtaining with nothing approved, and an application whose pass is not obtained yet. */
    @Test
    public void nothingToObtainYet() throws Exception {
        String phone = "13900004311";
        StandInServer server = PassJobs.login(phone, 120000);
        // Built directly, with no approved application seeded for this phone.
        PassGetActivity get = Robolectric.buildActivity(PassGetActivity.class).setup().get();
        AppRun.click(AppRun.shown(get, "领取通行证"));
        AppRun.until(() -> "暂无可领取的通行证，请先申请".equals(AppRun.toast()));
        // No pass to obtain means no next screen is started.
        assertNull(shadowOf(get).getNextStartedActivity());

        JsonObject application = PassJobs.approved(server, phone, "tianjin", "津C11111");
        // The certId and the pass_is_apply_key flag open the detail as an application whose pass
        // has not been obtained.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PassDetailActivity.class)
                .putExtra("certId", application.get("certId").getAsString()).putExtra("pass_is_apply_key", true);
        PassJobs.start(in, PassDetailActivity.class);
        // The approved but unobtained pass produces the not-yet-obtained toast.
        AppRun.until(() -> "通行证尚未领取".equals(AppRun.toast()));
    }
}
