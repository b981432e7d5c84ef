/*
 * Opens WebActivity on a page URL, takes the object registered as AndroidLocalFunc and calls its
 * methods as page script would. It checks their return values, the preferences they change, the
 * activity each jump starts and the toasts they show. opened drains one started intent per call,
 * so each jump is checked right after the call that makes it. The second test saves a licence
 * picture: it is refused without storage permission, then fetched from the server and reported to
 * the page through a success or fail javascript call.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.compdetect.CompDetectActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.MyProgressActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import standin.server.StandInServer;

/** J59: window.AndroidLocalFunc as a page calls it, and what each function gives back or opens. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    static WebActivity page(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("URL", url);
        // setup runs create, start and resume, so the WebView and its registered interface exist
        // before the bridge is read.
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    static NativeBridgeApi bridgeOf(WebActivity web) {
        // Typed as NativeBridgeApi; the photo test casts the same object further to WebBridge.
        return (NativeBridgeApi) shadowOf(web.mWebView).getJavascriptInterface("AndroidLocalFunc");
    }

    private static String opened(WebActivity web) {
        Intent next = shadowOf(web).getNextStartedActivity();
        // null when nothing was started since the last drained intent.
        return next == null ? null : next.getComponent().getClassName();
    }

    @After
    public void tearDown() {
        // Glide's singleton is torn down after each test so its state and threads do not carry
        // into the next one.
        Glide.tearDown();
    }

    @Test
    public void answersAndJumps() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        // A known phone value lets getAppPrincipal be compared exactly.
        prefs.putString("PHONE", "user0001");
        prefs.putBoolean("license_auth_dialog_show", false);
        WebActivity web = page("https://mobile-portal.example/cert");
        NativeBridgeApi js = bridgeOf(web);

        // The token handed to the page is the one login stored in preferences.
        assertEquals(prefs.getStringOrEmpty("TOKEN"), js.getAppToken());
        assertEquals("user0001", js.getAppPrincipal());
        // The page receives the strings "false" and "true", not booleans; setStateForNotification
        // turns the first into the second.
        assertEquals("false", js.getStateForNotification());
        js.setStateForNotification();
        assertEquals("true", js.getStateForNotification());

        js.jumpToLicenseList(1);
        assertEquals(LicenseJobActivity.class.getName(), opened(web));
        js.jumpToLicenseList(2);
        assertEquals(LicenseRoadActivity.class.getName(), opened(web));
        js.jumpToLicenseList(3);
        assertEquals(LicenseBusinessActivity.class.getName(), opened(web));
        // Types 1 to 3 map to the three licence lists; 4 matches none, so nothing starts.
        js.jumpToLicenseList(4);
        assertNull(opened(web));
        js.jumpToLoginPage();
        assertEquals(LoginActivity.class.getName(), opened(web));
        js.jumpToProgressList("FINISHED");
        Intent progress = shadowOf(web).getNextStartedActivity();
        assertEquals(MyProgressActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("FINISHED", progress.getStringExtra("my_progress_type"));

        // station inspection: the certified user may, a signed-out one logs in first
        js.jumpToAllInspect();
        String[] next = new String[1];
        // The inspection jump checks certification asynchronously, so the test polls; the
        // one-element array lets the lambda keep the intent it drained.
        AppRun.until(() -> (next[0] = opened(web)) != null);
        assertEquals(CompDetectActivity.class.getName(), next[0]);
        // An empty token counts as signed out, and the login screen starts at once without a
        // server call.
        prefs.putString("TOKEN", "");
        js.jumpToAllInspect();
        assertEquals(LoginActivity.class.getName(), opened(web));

        // one not certified is refused and the page closes
        AppRun.login(server.accounts.create("13900000059", "Web12345").phone);
        WebActivity refused = page("https://mobile-portal.example/cert");
        bridgeOf(refused).jumpToAllInspect();
        AppRun.until(refused::isFinishing);
        assertEquals("您暂无综检拍照权限", AppRun.toast());

        // web is the first page; closeCurrentPage and backToNative both finish their page
        // synchronously.
        js.closeCurrentPage();
        assertTrue(web.isFinishing());
        WebActivity other = page("https://mobile-portal.example/cert");
        bridgeOf(other).backToNative();
        assertTrue(other.isFinishing());
    }

    @Test
    public void savesTheLicencePictureAndTellsThePage() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        WebActivity web = page("https://mobile-portal.example/cert/detail");
        NativeBridgeApi js = bridgeOf(web);
        // Built from the seeded image base, so the download reaches the server, as the request
        // check below confirms.
        String picture = server.seed.get("imageBase").getAsString() + "licence-detail.png";

        js.downLoadLicenseDetailPic(picture);
        // Without granted storage permissions the bridge only shows a toast and calls nothing on
        // the page.
        assertEquals("未开启存储权限，请在手机设置-权限管理中设置。", AppRun.toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        js.downLoadLicenseDetailPic(picture);
        AppRun.until(() -> "javascript:downLoadLicenseDetailPicSuccess()".equals(shadowOf(web.mWebView).getLastLoadedUrl()));
        assertEquals("图片保存到相册成功", AppRun.toast());
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("/images/licence-detail.png")));

        // A URL with no file behind it ends in the page's fail callback.
        js.downLoadLicenseDetailPic("https://static.example/missing/none.png");
        AppRun.until(() -> "javascript:downLoadLicenseDetailPicFail()".equals(shadowOf(web.mWebView).getLastLoadedUrl()));
    }
}
