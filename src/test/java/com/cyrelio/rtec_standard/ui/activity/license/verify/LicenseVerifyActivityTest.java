/*
 * Runs LicenseVerifyActivity both from the Service tab cards and directly. It waits for a graph
 * code to be issued, takes the province back from ProvinceChooseActivity as an activity result,
 * fills the two value fields and the code, and checks the data list put on the
 * LicenseVerifyResultActivity intent. Empty fields and a missing province are reported by toast,
 * and a wrong graph code starts no result screen. Glide is torn down after each test.
 */
package com.cyrelio.rtec_standard.ui.activity.license.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.ProvinceChooseActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import app.certificate.AppUtil;
import app.config.AppSettings;
import standin.server.StandInServer;

/**
 * J22: the Service tab's cards verify a licence behind a graph code: a job licence by holder and
 * number, a road licence by its owner's credit code and plate.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseVerifyActivityTest {

    @After
    public void tearDown() {
        // Resets Glide's shared instance after each test, so the next test starts with a fresh
        // one.
        Glide.tearDown();
    }

    @Test
    public void verifiesAJobLicenceByNumber() throws Exception {
        StandInServer server = AppRun.server();
        // Adds the job licence only when no row with certId Q-2201 exists yet, so it is not stored
        // twice.
        if (server.stores.licences.where(r -> "Q-2201".equals(r.get("certId").getAsString())).isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("certType", "qualification");
            row.addProperty("certId", "Q-2201");
            row.addProperty("certificateHolderName", "赵六");
            row.addProperty("certNumber", "430101199202020022");
            row.addProperty("provinceCode", "430000");
            row.addProperty("qualificationCertificateCategory", "道路旅客运输驾驶员");
            row.addProperty("status", 1);
            row.addProperty("_issueDate", "2020-03-01");
            row.addProperty("_expireDate", "2026-02-28");
            // Owned by another number; the verification below finds it by holder name and number,
            // and the expiry date comes back in the result map.
            server.stores.licences.add("13900002299", row);
        }
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarService);
        AppRun.click(main.findViewById(com.cyrelio.rtec_standard.R.id.ll_job_card));
        Intent started = shadowOf(main).getNextStartedActivity();
        // The job card's intent carries License_type 1, and the verify screen is built from that
        // same intent.
        assertEquals(1, started.getIntExtra("License_type", 0));
        LicenseVerifyActivity verify = Robolectric.buildActivity(LicenseVerifyActivity.class, started).setup().get();
        // The server's graphCode stays null until the screen has requested a code for graphUUID,
        // so this wait ensures a code exists before it is typed.
        AppRun.until(() -> server.graphCode(verify.graphUUID) != null);

        // the province comes back from the chooser
        AppRun.click(AppRun.shown(verify, "选择所在省份"));
        Intent choose = shadowOf(verify).getNextStartedActivity();
        assertEquals(ProvinceChooseActivity.class.getName(), choose.getComponent().getClassName());
        // Delivers the chooser's answer directly, with the province under select_province, and the
        // label then shows its name.
        shadowOf(verify).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra("select_province", AppUtil.hunanProvince()));
        assertEquals("湖南省", verify.tvProvince.getText().toString());

        // the fields' checks: the first empty one is named; the button waits for all three
        AppRun.click(AppRun.shown(verify, "验证"));
        // With every field empty, the first check names the holder-name field.
        assertEquals("姓名不能为空", AppRun.toast());
        verify.etValue1.setText("赵六");
        verify.etValue2.setText("430101199202020022");
        // The button stays disabled while the graph code field is empty, even though both value
        // fields are filled.
        assertFalse(verify.btnVerify.isEnabled());

        // a wrong graph code is refused, the right one finds the licence
        verify.etCode.setText("wrong");
        AppRun.click(AppRun.shown(verify, "验证"));
        AppRun.until(() -> "图形验证码错误".equals(AppRun.toast()));
        // A refused code must not start the result screen.
        assertNull(shadowOf(verify).getNextStartedActivity());
        // The right code is read back from the server for the same graphUUID.
        verify.etCode.setText(server.graphCode(verify.graphUUID));
        AppRun.click(AppRun.shown(verify, "验证"));
        // peek waits without consuming the intent, so the get on the next line still returns it.
        AppRun.until(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent result = shadowOf(verify).getNextStartedActivity();
        assertEquals(LicenseVerifyResultActivity.class.getName(), result.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<HashMap<String, String>> data = (List<HashMap<String, String>>) result.getSerializableExtra("data");
        assertEquals(1, data.size());
        assertEquals("赵六", data.get(0).get("姓名"));
        assertEquals("430101199202020022", data.get(0).get("证号"));
        assertEquals("2026-02-28", data.get(0).get("有效期至"));
        LicenseVerifyResultActivity shown = Robolectric.buildActivity(LicenseVerifyResultActivity.class, result).setup().get();
        // Two adapter items: the single result and the footer.
        assertEquals(2, shown.rvResult.getAdapter().getItemCount()); // the result and the footer
    }

    @Test
    public void verifiesARoadLicenceByPlateAndOwnerCode() throws Exception {
        // 晋A66888's road licence in the authorities' registry, verified by anyone from the Service tab
        StandInServer server = AppRun.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(AppRun.shown(main, "服务"));
        AppRun.click(AppRun.shown(main, "道路运输证核验"));
        LicenseVerifyActivity verify = Robolectric.buildActivity(LicenseVerifyActivity.class,
                AppRun.started(LicenseVerifyActivity.class)).setup().get();
        AppRun.until(() -> server.graphCode(verify.graphUUID) != null);
        // Clicking tvProvince starts the chooser; its intent is consumed and answered with a
        // province whose code is 140000.
        AppRun.click(verify.tvProvince);
        ProvinceSupport shanxi = new ProvinceSupport();
        shanxi.setCode(140000);
        shanxi.setName("山西省");
        shadowOf(verify).receiveResult(shadowOf(verify).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("select_province", shanxi));

        // the owner's credit code first, then the plate
        verify.etValue1.setText("91140100MA0K7XJ52R");
        verify.etValue2.setText("晋A66888");
        verify.etCode.setText(server.graphCode(verify.graphUUID));
        AppRun.click(verify.btnVerify);
        @SuppressWarnings("unchecked")
        List<HashMap<String, String>> data = (List<HashMap<String, String>>)
                AppRun.started(LicenseVerifyResultActivity.class).getSerializableExtra("data");
        assertEquals(1, data.size());
        assertEquals("太原危货运输有限公司", data.get(0).get("业户名称"));
        // The plate comes back with its colour appended in full-width brackets.
        assertEquals("晋A66888（黄色）", data.get(0).get("车辆号码"));
        assertEquals("140100012345", data.get(0).get("道路运输证号"));
        // This licence is not seeded in the test, so these values come from records the server
        // already holds.
        assertEquals("2030-02-28", data.get(0).get("有效期至"));
    }

    @Test
    public void provinceChooserOpensWithNoProvinceStored() throws Exception {
        // No province is chosen here, so the chooser's current-province label is expected to be
        // empty.
        AppRun.server();   // no app_current_province stored, none chosen yet
        LicenseVerifyActivity verify = Robolectric.buildActivity(LicenseVerifyActivity.class).setup().get();
        AppRun.click(verify.tvProvince);
        ProvinceChooseActivity chooser = Robolectric.buildActivity(ProvinceChooseActivity.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
        assertEquals("", chooser.mTvCurrentProvince.getText().toString());
    }

    @Test
    public void verifyingWithoutAProvinceAsksForOne() throws Exception {
        AppRun.server();
        // Built directly with License_type 1 and no province. The other fields are filled, so the
        // province check is the one that fails.
        LicenseVerifyActivity verify = Robolectric.buildActivity(LicenseVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LicenseVerifyActivity.class).putExtra("License_type", 1))
                .setup().get();
        verify.etValue1.setText("赵六");
        verify.etValue2.setText("430101199202020022");
        verify.etCode.setText("abcd");
        AppRun.click(verify.btnVerify);
        // The province toast appears without the graph code being checked.
        assertEquals("请选择省份", AppRun.toast());
    }
}
