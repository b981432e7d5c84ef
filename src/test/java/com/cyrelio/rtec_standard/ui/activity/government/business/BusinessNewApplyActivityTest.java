/*
 * Walks a new business permit application through its screens. Each screen is built by hand from
 * the intent that GovRun.next took from the previous one. The server record created when the base
 * form is accepted is looked up by the gov_business_id extra and kept as a JsonObject. Its _images
 * and acceptProgress are read again after the later screens, so the test relies on that same store
 * object being updated as the flow goes on. On each screen, a validation toast is triggered and
 * checked before the missing fields are filled.
 */
package com.cyrelio.rtec_standard.ui.activity.government.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovCommitActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dialog.BusinessScopeDialog;
import app.dialog.SelectTypeDialog;
import standin.server.StandInServer;
import standin.server.Stores;

/** J37: a new business permit, from the base form through vehicles, drivers, materials and the face check to the commit. */
@RunWith(RobolectricTestRunner.class)
public class BusinessNewApplyActivityTest {

    @Test
    public void businessPermitIsAppliedFor() throws Exception {
        // AppRun.login returns the server, and the stores of that server hold what each step
        // sends.
        StandInServer server = AppRun.login(AppRun.PHONE);
        // as GovNoticeWebActivity starts it: no extras
        BusinessNewApplyActivity base = Robolectric.buildActivity(BusinessNewApplyActivity.class).setup().get();
        // On an empty form, the district is the first field refused.
        AppRun.click(AppRun.shown(base, "下一步"));
        assertEquals("受理地区不能为空！", AppRun.toast());
        // the screen's district picker (onSelectDistrict) is empty in the code: the text is set as it would set it
        base.tvSelectDistrict.setText("长沙市");
        base.etCompanyName.setText("长沙顺达运输有限公司");
        base.etCompanyAddress.setText("长沙市岳麓区1号");
        base.etCompanyId.setText("91430100MA4L000001");
        base.etEconomicType.setText("有限责任公司");
        base.etOperationUserName.setText("张三");
        base.etOperationUserId.setText("430102199001011234");
        base.etOperationUserPhone.setText("13800000000");
        AppRun.click(AppRun.shown(base, "下一步"));
        assertEquals("请选择申请经营范围！", AppRun.toast());
        AppRun.click(base.tvBusinessScope);
        // The scope dialog's view is searched for the scope's text; choosing it is what makes
        // businessScopeCode GENERAL_TRANSPORTATION in the stored _form.
        AppRun.click(AppRun.shown(AppRun.dialog(base, BusinessScopeDialog.class).getView(), "道路普通货物运输"));
        AppRun.click(AppRun.shown(base, "下一步"));
        // GovRun.next waits for the next started activity and skips intents without a component,
        // such as permission requests. It fails if a different screen was started, and the intent
        // it returns carries the application id.
        Intent operationIntent = GovRun.next(base, BusinessOperationActivity.class);
        JsonObject application = server.stores.applications.get(operationIntent.getLongExtra("gov_business_id", -1));
        assertEquals("长沙顺达运输有限公司", Stores.str(application, "ownerName"));
        assertEquals("GENERAL_TRANSPORTATION", Stores.str(application.getAsJsonObject("_form"), "businessScopeCode"));

        BusinessOperationActivity operation = Robolectric.buildActivity(BusinessOperationActivity.class, operationIntent).setup().get();
        // vehicles: every field is required
        AppRun.click(AppRun.shown(operation, "添加车辆"));
        BusinessAddCarActivity car = Robolectric.buildActivity(BusinessAddCarActivity.class,
                GovRun.next(operation, BusinessAddCarActivity.class)).setup().get();
        // The car form starts with one row, and its holder gives direct access to that row's
        // fields.
        BusinessAddCarActivity.CarRowHolder row = car.carRows.get(0);
        AppRun.click(AppRun.shown(car, "确定"));
        // The message names the row, and fields are reported one at a time in order: the purchase
        // method first, and later the height.
        assertEquals("请选择第1个车辆购置方式！", AppRun.toast());
        AppRun.click(row.typeView);
        AppRun.click(AppRun.shown(AppRun.dialog(car, SelectTypeDialog.class).getView(), "已购车辆"));
        row.brandModelEdit.setText("解放J6");
        row.numberEdit.setText("2");
        row.levelEdit.setText("一级");
        row.lengthEdit.setText("9600");
        row.widthEdit.setText("2550");
        AppRun.click(AppRun.shown(car, "确定"));
        // The weight is still empty too, but only the first missing field, the height, is
        // reported.
        assertEquals("第1个车辆信息高不能为空！", AppRun.toast());
        row.highEdit.setText("3900");
        row.weightEdit.setText("18000");
        AppRun.click(AppRun.shown(car, "确定"));
        // The car screen finishing means the car was accepted.
        AppRun.until(car::isFinishing);

        // drivers: name, certificate, type and three photos
        AppRun.click(AppRun.shown(operation, "添加驾驶员"));
        BusinessAddDriverActivity driver = Robolectric.buildActivity(BusinessAddDriverActivity.class,
                GovRun.next(operation, BusinessAddDriverActivity.class)).setup().get();
        BusinessAddDriverActivity.DriverItemHolder d = driver.itemHolders.get(0);
        // the screen's own confirm button (ButterKnife bound it before the rows, whose own are not wired, were added)
        View confirm = AppRun.shown(driver, "确定");
        // The shared parent shows that the button found by its text is the screen's own button,
        // not a row's.
        assertSame(driver.llContent.getParent(), confirm.getParent());
        d.nameInput.setText("李四");
        d.certificateInput.setText("430102198001011234");
        AppRun.click(d.workTypeInput);
        AppRun.click(AppRun.shown(AppRun.dialog(driver, SelectTypeDialog.class).getView(), "普货驾驶员"));
        AppRun.click(confirm);
        assertEquals("请上传第1驾驶员驾驶证正面！", AppRun.toast());
        // GovRun.upload grants storage permissions, taps through the example and source dialogs,
        // and returns a temporary JPEG as the gallery result. It then waits for the loading dialog
        // to close.
        GovRun.upload(driver, d.frontPicView);
        GovRun.upload(driver, d.backPicView);
        GovRun.upload(driver, d.jobPicView);
        AppRun.click(confirm);
        AppRun.until(driver::isFinishing);

        // back on the operation screen (resumed): both lists (a title row each), then the materials
        BusinessOperationActivity op = Robolectric.buildActivity(BusinessOperationActivity.class, operationIntent).setup().get();
        // Each count is 2: one title row plus the single car or driver added above.
        AppRun.until(() -> op.carAdapter.getItemCount() == 2 && op.driverAdapter.getItemCount() == 2);
        // editing a car or a driver sends the loaded type unless it is picked again
        AppRun.click(AppRun.shown(op.rvCar, "修改"));
        BusinessAddCarActivity editCar = Robolectric.buildActivity(BusinessAddCarActivity.class,
                GovRun.next(op, BusinessAddCarActivity.class)).setup().get();
        // A filled weight field is the sign that the loaded car has reached the row.
        AppRun.until(() -> editCar.carRows.get(0).weightEdit.length() > 0);
        AppRun.click(AppRun.shown(editCar, "确定"));
        AppRun.until(editCar::isFinishing);
        // The type was not picked again, yet the request still carries PURCHASED_VEHICLES, the
        // code for the type picked when the car was added.
        assertEquals("PURCHASED_VEHICLES", editCar.requests.get(0).getVehicleType());
        AppRun.click(AppRun.shown(op.rvDriver, "修改"));
        BusinessAddDriverActivity editDriver = Robolectric.buildActivity(BusinessAddDriverActivity.class,
                GovRun.next(op, BusinessAddDriverActivity.class)).setup().get();
        AppRun.until(() -> editDriver.itemHolders.get(0).nameInput.length() > 0);
        // Likewise the driver's loaded work type comes back as DRIVER. The driver screen is not
        // confirmed here; only its loaded request is read.
        assertEquals("DRIVER", editDriver.requests.get(0).getWorkType());
        AppRun.click(AppRun.shown(op, "下一步"));
        BusinessUploadActivity upload = Robolectric.buildActivity(BusinessUploadActivity.class,
                GovRun.next(op, BusinessUploadActivity.class)).setup().get();
        AppRun.click(AppRun.shown(upload, "下一步"));
        // The materials screen refuses the next step until its pictures are uploaded.
        assertEquals("请上传运输企业安全生产管理制度文本或者个体运输业户安全运营承诺书", AppRun.toast());
        GovRun.upload(upload, upload.ivUploadPic1);
        GovRun.upload(upload, upload.ivUploadPic2);
        AppRun.click(AppRun.shown(upload, "下一步"));
        Intent faceIntent = GovRun.next(upload, GovFaceDetectActivity.class);
        // After the two uploads, the application's _images holds a CAR_SKILL_LEVEL entry.
        assertTrue(application.getAsJsonObject("_images").has("CAR_SKILL_LEVEL"));

        // The camera permission is granted before the face activity is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GovFaceDetectActivity face = Robolectric.buildActivity(GovFaceDetectActivity.class, faceIntent).setup().get();
        // The test waits until the detection text is shown before starting detection.
        AppRun.until(() -> face.mTextViewDetect.getText().length() > 0);
        AppRun.click(AppRun.shown(face, "开始检测"));
        GovCommitActivity commit = Robolectric.buildActivity(GovCommitActivity.class,
                GovRun.next(face, GovCommitActivity.class)).setup().get();
        AppRun.click(AppRun.shown(commit, "提交"));
        GovRun.next(commit, MainActivity.class);
        // Once the commit leads back to MainActivity, the same stored record reads SUBMITTED.
        assertEquals("SUBMITTED", Stores.str(application, "acceptProgress"));
    }
}
