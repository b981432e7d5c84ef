/*
 * Checks the licence display tab of MainActivity for a signed-in and a signed-out user. The first
 * test gives one account a Tianjin qualification licence and a Hunan one granted by another
 * account. It checks the shown holder, number, update time and QR code, switches the code type,
 * picks the granted licence from the dialog and follows the detail and apply links. Licence rows
 * go straight into the server's licence store with the fields the tab reads. The fragment sits at
 * index 4 of the activity's fragment list and loads without a tab click.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseApplication;
import app.certificate.AppUtil;
import app.config.AppSettings;
import app.prefs.PreferenceHelper;
import standin.server.StandInServer;

/** J18: the default tab shows the chosen licence's QR code, holder, number and update time; another can be picked. */
@RunWith(RobolectricTestRunner.class)
public class HomeShowFragmentTest {

    /**
     * Account used only here, so its licences don't mix with those of other test classes.
     */
    static final String PHONE = "13900001801";

    /**
     * Builds one qualification licence row with the fields the tab and the dialog read and stores
     * it under owner; the certNumber is "NO-" plus the cert id, which the number line then shows.
     */
    static JsonObject jobLicence(StandInServer server, String owner, String certId, String holder, String province, int status) {
        JsonObject row = new JsonObject();
        row.addProperty("certType", "qualification");
        row.addProperty("certId", certId);
        row.addProperty("name", holder);
        row.addProperty("certificateHolderName", holder);
        row.addProperty("certNumber", "NO-" + certId);
        row.addProperty("provinceCode", province);
        // The short name follows the code: "120000" gives one name and any other code the other,
        // which holds for the two provinces used here.
        row.addProperty("provinceShortName", "120000".equals(province) ? "津" : "湘");
        row.addProperty("qualificationCertificateCategory", "道路货物运输驾驶员");
        row.addProperty("status", status);
        return server.stores.licences.add(owner, row);
    }

    @Test
    public void showsTheChosenLicenceAndPicksAnother() throws Exception {
        StandInServer server = AppRun.server();
        // Server state lasts between tests in one process, so the account and its two licences are
        // made only once; a second pass would add more rows and change the dialog's count of 2.
        if (server.accounts.user(PHONE) == null) {
            server.accounts.create(PHONE, "Test1234");
            jobLicence(server, PHONE, "Q-1801", "李四", "120000", 1);
            // Owned by a different account; the fields added below make it a licence granted to
            // PHONE.
            JsonObject granted = jobLicence(server, "13900001899", "Q-1802", "王五", "430000", 2);
            granted.addProperty("_grantedTo", PHONE);
            granted.addProperty("matter", "年审");
            // The grant id comes back in the detail page's URL, and the expiry date in the grant
            // line.
            granted.addProperty("grantId", 9);
            granted.addProperty("_grantExpiringDate", "2027-06-30");
        }
        AppRun.login(PHONE);
        // Certified, so the tab shows licences instead of the real-name prompt.
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("REAL_NAME_STATUS", "1");
        // Hunan is the current province while the first licence is from Tianjin; the code-type
        // switch follows the licence's province, not this setting.
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeShowFragment show = (HomeShowFragment) main.fragments.get(4);
        // The licence loads asynchronously; the holder's name is the first sign it has arrived.
        AppRun.until(() -> "李四".contentEquals(show.tvName.getText()));
        assertEquals("证号：NO-Q-1801", show.tvID.getText().toString());
        // Only the prefix is checked, because the update time is the current time.
        assertTrue(show.tvRefreshDate.getText().toString().startsWith("更新于：20"));
        // The QR code is drawn into a bitmap, so a BitmapDrawable shows it was made.
        assertTrue(show.ivCode.getDrawable() instanceof BitmapDrawable);
        // Tianjin: the query code first, the switch to the verification code
        assertEquals(View.VISIBLE, show.tvSwitch.getVisibility());
        assertEquals("查询码", show.tvCodeType.getText().toString());
        // Switching to the verification code also changes the tip.
        AppRun.click(AppRun.shown(show.getView(), "切换"));
        assertEquals("验证码", show.tvCodeType.getText().toString());
        assertEquals(show.getString(R.string.license_home_show_tip_2), show.tvTip.getText().toString());

        // "other" lists both; picking the granted one shows it, with its expiry notice
        AppRun.click(AppRun.shown(show.getView(), "其他证照"));
        // The dialog fragment and its Dialog are created asynchronously; both have to exist before
        // its window can be read.
        AppRun.until(() -> show.licenseDialog != null && show.licenseDialog.getDialog() != null);
        View dialog = show.licenseDialog.getDialog().getWindow().getDecorView();
        // The dialog's window is laid out by hand, so the RecyclerView has rows to count and tap.
        AppRun.layout(dialog);
        RecyclerView rows = dialog.findViewById(R.id.rv_licenses);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Each row reads holder name plus province short name in brackets.
        AppRun.click(AppRun.shown(dialog, "王五(湘)"));
        AppRun.until(() -> "王五".contentEquals(show.tvName.getText()));
        // Picking the granted licence shows an expiry toast.
        assertEquals("证照有效期已超期", AppRun.toast());
        assertEquals("(委托证照 有效期至：2027-06-30）", show.tvGrant.getText().toString());
        // The Hunan licence has no switch between code types.
        assertEquals(View.GONE, show.tvSwitch.getVisibility());
        AppRun.until(() -> "请向检查人员出示本码".contentEquals(show.tvTip.getText()));

        // detail and apply open their pages (J20/J21)
        AppRun.click(AppRun.shown(show.getView(), "查看详情"));
        // The detail URL is built from cert type, province, the granted marker, cert id and the
        // grant id.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://mobile-portal.example/webview/certificate/qualification/430000/granted/Q-1802?grantId=9",
                detail.getStringExtra("URL"));
        AppRun.click(AppRun.shown(show.getView(), "申请"));
        assertEquals("https://mobile-portal.example/webview/certificate/qualification/430000/askfor",
                shadowOf(main).getNextStartedActivity().getStringExtra("URL"));
    }

    @Test
    public void signedOutShowsThePlaceholderAndLogin() throws Exception {
        // The server is started but nobody is signed in, so the tab shows its placeholder.
        AppRun.server();
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeShowFragment show = (HomeShowFragment) main.fragments.get(4);
        assertEquals(View.VISIBLE, show.llLicenseOff.getVisibility());
        assertEquals(View.GONE, show.llLicenseOn.getVisibility());
        assertEquals("从业资格证二维码", show.tvOffTitle.getText().toString());
        // Tapping the road transport licence swaps the placeholder title without signing in.
        AppRun.click(AppRun.shown(show.getView(), "道路运输证"));
        assertEquals(show.getString(R.string.license_road_qr_code), show.tvOffTitle.getText().toString());

        // Apply while signed out starts LoginActivity instead of a web page.
        AppRun.click(AppRun.shown(show.getView(), "申请"));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
