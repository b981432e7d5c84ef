/*
 * Tests the qualification change, exchange and assessment forms, each started with a freshly
 * seeded licence whose certId is passed as an extra. licence() adds that licence to the logged-in
 * phone's store. form() opens the form for one item number, checks that the holder's name came
 * from the licence, and fills the fields the licence lacks, using the industry and driving-type
 * dialogs. The tests then check which materials screen each item leads to and what the stored
 * application's _kind and _form hold. The change path is followed on through the photos and the
 * face screen's intent to the commit.
 */
package com.cyrelio.rtec_standard.ui.activity.government.job;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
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

import app.dialog.DrivingTypeDialog;
import app.dialog.IndustryTypeDialog;
import app.dialog.SafeProductDialog;
import app.dialog.SituationDialog;
import standin.server.StandInServer;
import standin.server.Stores;

/** J39: change, exchange and assessment of a qualification start from the licence's data; each goes to its own materials screen. */
@RunWith(RobolectricTestRunner.class)
public class JobBaseInfoActivityTest {

    /**
     * The certId takes a System.nanoTime suffix, so each call, even twice within one test, adds a
     * distinct licence.
     */
    static String licence(StandInServer server) {
        JsonObject l = new JsonObject();
        String certId = "JOBCERT-" + System.nanoTime();
        l.addProperty("certType", "qualification");
        l.addProperty("certId", certId);
        l.addProperty("name", "道路运输从业人员从业资格证");
        l.addProperty("status", 1);
        l.addProperty("certNumber", "430102199001011234");
        l.addProperty("certificateHolderName", "张三");
        l.addProperty("certificateHolderCode", "430102199001011234");
        l.addProperty("address", "长沙市天心区2号");
        l.addProperty("certificateIssuingAuthorityName", "长沙市交通运输局");
        // The licence is stored under AppRun.PHONE, the account the tests log in with, so the form
        // can find it by the certId it is given.
        server.stores.licences.add(AppRun.PHONE, l);
        return certId;
    }

    /** The form for item, its licence's data shown, the fields the licence does not hold filled in. */
    static JobBaseInfoActivity form(StandInServer server, int item) throws Exception {
        Intent start = new Intent().putExtra("gov_type", 1).putExtra("gov_type_item", item).putExtra("certId", licence(server));
        JobBaseInfoActivity form = Robolectric.buildActivity(JobBaseInfoActivity.class, start).setup().get();
        // The accept-region text appearing is taken here as the sign that loading has finished.
        AppRun.until(() -> form.mTvAcceptRegion.getText().length() > 0);
        assertEquals("张三", form.mEtDriverName.getText().toString());
        form.mEtContractPhone.setText("13800000000");
        AppRun.click(form.mTvQualiCategory);
        // Each dialog needs its item tapped and then its confirm button, and the dialog is looked
        // up again for the second tap.
        AppRun.click(AppRun.shown(AppRun.dialog(form, IndustryTypeDialog.class).getView(), "道路货物运输驾驶员"));
        AppRun.click(AppRun.shown(AppRun.dialog(form, IndustryTypeDialog.class).getView(), "确定"));
        AppRun.click(form.mTvDrivingType);
        AppRun.click(AppRun.shown(AppRun.dialog(form, DrivingTypeDialog.class).getView(), "A2"));
        AppRun.click(AppRun.shown(AppRun.dialog(form, DrivingTypeDialog.class).getView(), "确定"));
        form.mEtJobCompany.setText("长沙顺达运输有限公司");
        form.mEtCompanyTel.setText("0731-88888888");
        return form;
    }

    @Test
    public void changeGoesThroughItsMaterialsToTheCommit() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        // Item 14 is the change form, and it leads to JobChangeSubmitActivity.
        JobBaseInfoActivity form = form(server, 14);
        AppRun.click(AppRun.shown(form, "下一步"));
        // The apply reason is empty for this item, so the next step is refused with the empty tip
        // built from the reason's label.
        assertEquals(form.getString(R.string.empty_tip, form.getString(R.string.gov_road_apply_reason)), AppRun.toast());
        form.mEtMainItem.setText("变更服务单位");
        AppRun.click(AppRun.shown(form, "下一步"));
        Intent materials = GovRun.next(form, JobChangeSubmitActivity.class);
        JsonObject application = server.stores.applications.get(materials.getLongExtra("gov_job_id", -1));
        assertEquals("QUALI_UPDATE", Stores.str(application, "_kind"));
        // The road goods driver category picked in form() is sent as workType GOODS, and the A2
        // pick is sent as driverType.
        assertEquals("GOODS", Stores.str(application.getAsJsonObject("_form"), "workType"));
        assertEquals("A2", Stores.str(application.getAsJsonObject("_form"), "driverType"));

        JobChangeSubmitActivity change = Robolectric.buildActivity(JobChangeSubmitActivity.class, materials).setup().get();
        AppRun.click(AppRun.shown(change, "下一步"));
        assertEquals(change.getString(R.string.pic_not_upload, change.getString(R.string.gov_job_identify_front)), AppRun.toast());
        // Four uploads are made, the ID card and the licence, front and back of each, and the
        // check below counts four entries in _images.
        GovRun.upload(change, change.findViewById(R.id.iv_upload_identify_front_icon));
        GovRun.upload(change, change.findViewById(R.id.iv_upload_identify_back_icon));
        GovRun.upload(change, change.findViewById(R.id.iv_upload_drive_front_icon));
        GovRun.upload(change, change.findViewById(R.id.iv_upload_drive_back_icon));
        AppRun.click(AppRun.shown(change, "下一步"));
        Intent face = GovRun.next(change, GovFaceDetectActivity.class);
        assertEquals(4, application.getAsJsonObject("_images").size());
        // The item number travels on to the face screen's intent.
        assertEquals(14, face.getIntExtra("gov_type_item", 0));

        // the face check forwards these extras (J37 runs it); the commit shows the application and sends it
        GovCommitActivity commit = Robolectric.buildActivity(GovCommitActivity.class, face).setup().get();
        AppRun.click(AppRun.shown(commit, "提交"));
        GovRun.next(commit, MainActivity.class);
        assertEquals("SUBMITTED", Stores.str(application, "acceptProgress"));
    }

    @Test
    public void exchangeAndAssessmentGoToTheirOwnScreens() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        JobBaseInfoActivity exchange = form(server, 12);
        // For item 12 the reason is prefilled, so the next step goes through without one being
        // typed.
        assertEquals("到期换证", exchange.mEtMainItem.getText().toString());
        AppRun.click(AppRun.shown(exchange, "下一步"));
        Intent replace = GovRun.next(exchange, JobReplaceSubmitActivity.class);
        // Exchange stores _kind QUALI_CHANGE, while the change item above stored QUALI_UPDATE.
        assertEquals("QUALI_CHANGE", Stores.str(server.stores.applications.get(replace.getLongExtra("gov_job_id", -1)), "_kind"));

        // A second licence is seeded for this form, and licence() gives it a distinct certId.
        JobBaseInfoActivity assessment = form(server, 13);
        // an accident: its responsibility is then asked for; both pickers' words map to the codes sent
        AppRun.click(assessment.mTvSafeProduct);
        AppRun.click(AppRun.shown(AppRun.dialog(assessment, SafeProductDialog.class).getView(), "发生重大以上交通事故"));
        AppRun.click(AppRun.shown(AppRun.dialog(assessment, SafeProductDialog.class).getView(), "确定"));
        AppRun.click(assessment.mTvResponsibility);
        AppRun.click(AppRun.shown(AppRun.dialog(assessment, SituationDialog.class).getView(), "负次要责任"));
        AppRun.click(AppRun.shown(AppRun.dialog(assessment, SituationDialog.class).getView(), "确定"));
        AppRun.click(AppRun.shown(assessment, "下一步"));
        Intent credit = GovRun.next(assessment, JobAssessmentSubmitActivity.class);
        JsonObject application = server.stores.applications.get(credit.getLongExtra("gov_job_id", -1));
        assertEquals("QUALI_CREDITTEST", Stores.str(application, "_kind"));
        // The picked accident text is stored as HAPPEN, and the picked responsibility as SECOND.
        assertEquals("HAPPEN", Stores.str(application.getAsJsonObject("_form"), "safeProdInfo"));
        assertEquals("SECOND", Stores.str(application.getAsJsonObject("_form"), "resp"));
    }
}
