/*
 * Drives the page bridge's three photo requests from end to end. Each call shows the picture
 * dialog, and choose taps one of its buttons and returns the intent the web activity started. The
 * test answers that intent as the gallery or a camera screen would, and the bridge's upload to the
 * server ends in a javascript: URL loaded into the page. The second test records the number of
 * upload requests and the page's last loaded URL first. An unknown region code, a cancelled pick
 * and a cancelled dialog must then leave both unchanged.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.leqi.LeQiCameraActivity;
import com.cyrelio.rtec_standard.ui.activity.leqi.TruckCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import standin.server.StandInServer;

/**
 * J60: a page asks for a photo; the picture dialog leads to the gallery or a camera screen, the
 * picture goes to the region's upload (Hunan multipart, Guangxi Base64) and the answer back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgePhotoTest {

    /**
     * Writes a real 64x48 JPEG into the app cache, so the bridge reads and uploads a file that
     * decodes.
     */
    private static File jpeg(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    /** Taps a button of the picture dialog the bridge shows; returns the screen it starts. */
    private static Intent choose(WebActivity web, WebBridge bridge, int button) throws Exception {
        // The dialog fragment is added asynchronously; clicking before isAdded holds would find no
        // view to tap.
        AppRun.until(() -> WebBridge.getPicker(bridge) != null && WebBridge.getPicker(bridge).isAdded());
        AppRun.click(WebBridge.getPicker(bridge).getView().findViewById(button));
        // null when the tapped button starts no screen, as with the cancel button.
        return shadowOf(web).getNextStartedActivity();
    }

    private static long uploads(StandInServer server) {
        // Counts every request whose text contains /ec/upload, which includes the Guangxi base64
        // path.
        return server.requests().stream().filter(r -> r.contains("/ec/upload")).count();
    }

    @Test
    public void photosGoToTheRegionsUploadAndBackToThePage() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        WebActivity web = WebBridgeTest.page("https://mobile-portal.example/apply");
        WebBridge bridge = (WebBridge) WebBridgeTest.bridgeOf(web);

        // Hunan certificate from the gallery: multipart upload, callBackCert with the certificate type
        bridge.takeCertificatePic("430000", "2");
        // Region 430000 with the gallery button: the bridge starts a system ACTION_PICK, which is
        // answered with a file URI as its data.
        Intent pick = choose(web, bridge, R.id.dialog_gallery);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("cert.jpg"))));
        // The upload runs off the main thread, so the test polls until the page's callback URL is
        // loaded.
        AppRun.until(() -> shadowOf(web.mWebView).getLastLoadedUrl().startsWith("javascript:callBackCert("));
        String answer = shadowOf(web.mWebView).getLastLoadedUrl();
        // The JSON given to callBackCert echoes the certificate type "2" and carries the storage
        // key and the public URL under the Hunan prefix.
        assertTrue(answer, answer.contains("\"type\":\"2\"") && answer.contains("\"key\":\"h5Hunan/")
                && answer.contains("\"url\":\"https://static.example/images/h5Hunan-"));

        // Hunan LeQi photo from its camera screen: callBack
        bridge.takeLeqiPic("430000");
        Intent camera = choose(web, bridge, R.id.dialog_camera);
        assertEquals(LeQiCameraActivity.class.getName(), camera.getComponent().getClassName());
        // Camera screens hand back a file path in an extra rather than a URI in the data.
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("PERSON_PIC_PATH", jpeg("person.jpg").getPath()));
        AppRun.until(() -> shadowOf(web.mWebView).getLastLoadedUrl().startsWith("javascript:callBack('"));

        // Guangxi truck from its camera screen: Base64 upload, callBackCar
        bridge.getAppTruckPic("450000");
        // 450000 selects the Guangxi path; the base64 upload request checked at the end proves it.
        camera = choose(web, bridge, R.id.dialog_camera);
        assertEquals(TruckCameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("TRUCK_PIC_PATH", jpeg("truck.jpg").getPath()));
        AppRun.until(() -> shadowOf(web.mWebView).getLastLoadedUrl().startsWith("javascript:callBackCar("));
        answer = shadowOf(web.mWebView).getLastLoadedUrl();
        assertTrue(answer, answer.contains("\"key\":\"h5Guangxi/") && answer.contains("h5Guangxi-"));
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("/guangxi/ec/upload/base64")));
    }

    @Test
    public void unknownRegionOrCancelledPickUploadsNothing() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        WebActivity web = WebBridgeTest.page("https://mobile-portal.example/apply");
        WebBridge bridge = (WebBridge) WebBridgeTest.bridgeOf(web);
        // Baselines are taken before any request, so the final assertions can prove that nothing
        // reached the server or the page.
        String before = shadowOf(web.mWebView).getLastLoadedUrl();
        long sent = uploads(server);

        // An unsupported region still opens Camera2Activity and gets a photo back, yet no upload
        // may follow.
        bridge.takeCertificatePic("110000", "1");
        Intent camera = choose(web, bridge, R.id.dialog_camera);
        assertEquals(Camera2Activity.class.getName(), camera.getComponent().getClassName());
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("IMG_PATH", jpeg("cert2.jpg").getPath()));

        bridge.takeCertificatePic("430000", "1");
        Intent pick = choose(web, bridge, R.id.dialog_gallery);
        // A cancelled pick comes back with no data intent at all.
        shadowOf(web).receiveResult(pick, Activity.RESULT_CANCELED, null);

        bridge.getAppTruckPic("430000");
        assertNull(choose(web, bridge, R.id.dialog_cancel));
        AppRun.until(() -> !WebBridge.getPicker(bridge).isAdded());
        // Uploads are asynchronous, so a short real-time wait lets any stray request reach the
        // server before the count is compared.
        Thread.sleep(300);
        assertEquals(sent, uploads(server));
        assertEquals(before, shadowOf(web.mWebView).getLastLoadedUrl());
    }
}
