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
import standin.server.StandInServer;
import standin.server.Stores;

/** J39: change, exchange and assessment of a qualification start from the licence's data; each goes to its own materials screen. */
@RunWith(RobolectricTestRunner.class)
public class JobBaseInfoActivityTest {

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
        server.stores.licences.add(AppRun.PHONE, l);
        return certId;
    }

    /** The form for item, its licence's data shown, the fields the licence does not hold filled in. */
    static JobBaseInfoActivity form(StandInServer server, int item) throws Exception {
        Intent start = new Intent().putExtra("gov_type", 1).putExtra("gov_type_item", item).putExtra("certId", licence(server));
        JobBaseInfoActivity form = Robolectric.buildActivity(JobBaseInfoActivity.class, start).setup().get();
        AppRun.until(() -> form.mTvAcceptRegion.getText().length() > 0);
        assertEquals("张三", form.mEtDriverName.getText().toString());
        form.mEtContractPhone.setText("13800000000");
        AppRun.click(form.mTvQualiCategory);
        AppRun.click(AppRun.dialog(form, IndustryTypeDialog.class).getView().findViewById(R.id.fl_industry_goods));
        AppRun.click(AppRun.dialog(form, IndustryTypeDialog.class).getView().findViewById(R.id.tv_confirm));
        AppRun.click(form.mTvDrivingType);
        AppRun.click(AppRun.dialog(form, DrivingTypeDialog.class).getView().findViewById(R.id.tv_driving_a2));
        AppRun.click(AppRun.dialog(form, DrivingTypeDialog.class).getView().findViewById(R.id.tv_confirm));
        form.mEtJobCompany.setText("长沙顺达运输有限公司");
        form.mEtCompanyTel.setText("0731-88888888");
        return form;
    }

    @Test
    public void changeGoesThroughItsMaterialsToTheCommit() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        JobBaseInfoActivity form = form(server, 14);
        AppRun.click(form.mBtnNext);
        assertEquals(form.getString(R.string.empty_tip, form.getString(R.string.gov_road_apply_reason)), AppRun.toast());
        form.mEtMainItem.setText("变更服务单位");
        AppRun.click(form.mBtnNext);
        Intent materials = GovRun.next(form, JobChangeSubmitActivity.class);
        JsonObject application = server.stores.applications.get(materials.getLongExtra("gov_job_id", -1));
        assertEquals("QUALI_UPDATE", Stores.str(application, "_kind"));
        assertEquals("GOODS", Stores.str(application.getAsJsonObject("_form"), "workType"));
        assertEquals("A2", Stores.str(application.getAsJsonObject("_form"), "driverType"));

        JobChangeSubmitActivity change = Robolectric.buildActivity(JobChangeSubmitActivity.class, materials).setup().get();
        AppRun.click(change.findViewById(R.id.btn_next));
        assertEquals(change.getString(R.string.pic_not_upload, change.getString(R.string.gov_job_identify_front)), AppRun.toast());
        GovRun.upload(change, change.findViewById(R.id.iv_upload_identify_front_icon));
        GovRun.upload(change, change.findViewById(R.id.iv_upload_identify_back_icon));
        GovRun.upload(change, change.findViewById(R.id.iv_upload_drive_front_icon));
        GovRun.upload(change, change.findViewById(R.id.iv_upload_drive_back_icon));
        AppRun.click(change.findViewById(R.id.btn_next));
        Intent face = GovRun.next(change, GovFaceDetectActivity.class);
        assertEquals(4, application.getAsJsonObject("_images").size());
        assertEquals(14, face.getIntExtra("gov_type_item", 0));

        // the face check forwards these extras (J37 runs it); the commit shows the application and sends it
        GovCommitActivity commit = Robolectric.buildActivity(GovCommitActivity.class, face).setup().get();
        AppRun.click(commit.findViewById(R.id.btn_commit));
        GovRun.next(commit, MainActivity.class);
        assertEquals("SUBMITTED", Stores.str(application, "acceptProgress"));
    }

    @Test
    public void exchangeAndAssessmentGoToTheirOwnScreens() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        JobBaseInfoActivity exchange = form(server, 12);
        assertEquals("到期换证", exchange.mEtMainItem.getText().toString());
        AppRun.click(exchange.mBtnNext);
        Intent replace = GovRun.next(exchange, JobReplaceSubmitActivity.class);
        assertEquals("QUALI_CHANGE", Stores.str(server.stores.applications.get(replace.getLongExtra("gov_job_id", -1)), "_kind"));

        JobBaseInfoActivity assessment = form(server, 13);
        AppRun.click(assessment.mBtnNext);
        Intent credit = GovRun.next(assessment, JobAssessmentSubmitActivity.class);
        JsonObject application = server.stores.applications.get(credit.getLongExtra("gov_job_id", -1));
        assertEquals("QUALI_CREDITTEST", Stores.str(application, "_kind"));
        assertEquals("NOT_HAPPEN", Stores.str(application.getAsJsonObject("_form"), "safeProdInfo"));
    }
}
