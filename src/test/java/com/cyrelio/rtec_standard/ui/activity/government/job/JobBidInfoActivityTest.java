/*
 * Applies for a new qualification, from its form through the photo, face and commit screens, and
 * checks both the screens' refusals and what reaches the server. The current province is set
 * before the form starts. The test then waits for both the applicant's name and the region list.
 * The chosen acceptance point, the education and the work type are read back from the stored
 * application's _form.
 */
package com.cyrelio.rtec_standard.ui.activity.government.job;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import org.robolectric.RuntimeEnvironment;

import app.certificate.AppUtil;
import app.config.AppSettings;
import app.dialog.EducationDialog;
import app.dialog.ListBottomDialog;
import standin.server.StandInServer;
import standin.server.Stores;

/** J38: a new qualification — the form and its dialogs, the photos, the face check and the commit. */
@RunWith(RobolectricTestRunner.class)
public class JobBidInfoActivityTest {

    @Test
    public void qualificationIsAppliedFor() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        // The current province is set before the form is built, and the acceptance point picked
        // below carries this province's name.
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        // as GovNoticeWebActivity starts it for item 16
        Intent start = new Intent().putExtra("gov_type", 1).putExtra("gov_type_item", 16);
        JobBidInfoActivity form = Robolectric.buildActivity(JobBidInfoActivity.class, start).setup().get();
        // The applicant name and the region list both load asynchronously, so the test waits for
        // both.
        AppRun.until(() -> form.mTvApplyName.getText().length() > 0 && !form.regionList.isEmpty());
        assertEquals("张三", form.mTvApplyName.getText().toString());
        AppRun.click(AppRun.shown(form, "下一步"));
        // With nothing chosen, the accept region is the first field refused.
        assertEquals(form.getString(R.string.empty_tip, form.getString(R.string.gov_job_accept_region)), AppRun.toast());

        AppRun.click(form.mTvAcceptRegion);
        AppRun.click(AppRun.shown(AppRun.dialog(form, ListBottomDialog.class).getView(), "湖南省第2受理点"));
        AppRun.click(AppRun.shown(AppRun.dialog(form, ListBottomDialog.class).getView(), "确定"));
        assertEquals("湖南省第2受理点", form.mTvAcceptRegion.getText().toString());
        AppRun.click(form.mTvEducation);
        AppRun.click(AppRun.shown(AppRun.dialog(form, EducationDialog.class).getView(), "本科"));
        AppRun.click(AppRun.shown(AppRun.dialog(form, EducationDialog.class).getView(), "确定"));
        form.mEtApplyAddress.setText("长沙市天心区2号");
        AppRun.click(AppRun.shown(form, "下一步"));
        // Once region, education and address are set, the work company is the next field refused.
        assertEquals(form.getString(R.string.empty_tip, form.getString(R.string.gov_work_company)), AppRun.toast());
        form.mEtWorkCompany.setText("长沙顺达运输有限公司");
        form.mEtCompanyTelephone.setText("0731-88888888");
        AppRun.click(AppRun.shown(form, "下一步"));
        Intent submitIntent = GovRun.next(form, JobBidSubmitActivity.class);
        JsonObject application = server.stores.applications.get(submitIntent.getLongExtra("gov_job_id", -1));
        JsonObject sent = application.getAsJsonObject("_form");
        assertEquals("湖南省第2受理点", Stores.str(sent, "applyQualificationOrg"));
        // Education is compared with the value the form holds rather than with the label that was
        // tapped.
        assertEquals(form.education, Stores.str(sent, "education"));
        // workType GOODS is sent even though no category was picked on this form.
        assertEquals("GOODS", Stores.str(sent, "workType"));

        JobBidSubmitActivity photos = Robolectric.buildActivity(JobBidSubmitActivity.class, submitIntent).setup().get();
        GovRun.upload(photos, photos.findViewById(R.id.iv_bid_identify_front_icon));
        AppRun.click(AppRun.shown(photos, "下一步"));
        Intent faceIntent = GovRun.next(photos, GovFaceDetectActivity.class);
        // Only the ID front photo was uploaded, so _images holds exactly one entry.
        assertEquals(1, application.getAsJsonObject("_images").size());

        // The camera permission is granted before the face screen is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GovFaceDetectActivity face = Robolectric.buildActivity(GovFaceDetectActivity.class, faceIntent).setup().get();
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
