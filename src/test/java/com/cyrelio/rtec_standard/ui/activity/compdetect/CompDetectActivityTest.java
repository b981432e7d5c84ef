/*
 * Drives station photo inspection end to end across four screens, each built by Robolectric from
 * the Intent the screen before it started: the web page's bridge call opens CompDetectActivity,
 * where a plate, a colour and a gallery photo are entered; then the upload screen, the result
 * screen, and finally the server's upload store. The test first checks a plate that is too short
 * and is rejected, then a valid one whose stored form must be uppercased, with the chosen colour's
 * code kept.
 */
package com.cyrelio.rtec_standard.ui.activity.compdetect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.government.GovRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.PicDialog;
import app.webbridge.WebBridge;
import standin.server.StandInServer;
import standin.server.Stores;

/** J41: the web page's jumpToAllInspect opens station photo inspection; a plate, its colour and a picked photo are uploaded. */
@RunWith(RobolectricTestRunner.class)
public class CompDetectActivityTest {

    @Test
    public void inspectionPhotoIsUploaded() throws Exception {
        // The returned server is kept so that its upload store can be queried once the flow is
        // done.
        StandInServer server = AppRun.login(AppRun.PHONE);
        Intent page = new Intent().putExtra("URL", "https://mobile-portal.example/webview/inspect");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        // The start is not assumed to happen at once, so the test waits until a started activity
        // is recorded before reading it.
        WebBridge.getInstance().jumpToAllInspect();
        AppRun.until(() -> shadowOf(web).peekNextStartedActivity() != null);
        Intent started = shadowOf(web).getNextStartedActivity();
        assertEquals(CompDetectActivity.class.getName(), started.getComponent().getClassName());

        CompDetectActivity detect = Robolectric.buildActivity(CompDetectActivity.class, started).setup().get();
        // The screen fills the colour dialog and the tip only after it loads, so the test waits
        // for both; the tip then reports zero photos uploaded.
        AppRun.until(() -> detect.colorDialog != null && detect.tvTips.getText().length() > 0);
        assertEquals("您已完成上传0张车辆照片。", detect.tvTips.getText().toString());

        // the plate must have 7 or 8 characters
        detect.etNum.setText("湘A1234");
        // Opens the colour picker and selects the second entry, whose code is compared with the
        // stored record at the end.
        AppRun.click(detect.tvColor);
        detect.onColorSelected(detect.colorList.get(1));
        // "湘A1234" is 6 characters, one short of the 7 required, so applying only shows the toast
        // and no photo dialog opens.
        AppRun.click(AppRun.shown(detect, "申请"));
        assertEquals("请填正确的车辆号牌！", AppRun.toast());

        // Seven characters with a lowercase letter are accepted; the stored value checked below is
        // "湘A12345", so the letters are uppercased on the way to the server.
        detect.etNum.setText("湘a12345");
        AppRun.click(AppRun.shown(detect, "申请"));
        PicDialog dialog = AppRun.dialog(detect, PicDialog.class);
        AppRun.click(dialog.getView().findViewById(R.id.dialog_gallery));
        // Choosing the gallery starts an ACTION_PICK for a result; receiveResult hands back a file
        // Uri as if a photo had been chosen.
        Intent pick = shadowOf(detect).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(detect).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(GovRun.photo())));

        // The pick result alone starts the upload screen, with no further tap.
        Intent upload = shadowOf(detect).getNextStartedActivity();
        assertEquals(CompDetectUploadActivity.class.getName(), upload.getComponent().getClassName());
        CompDetectUploadActivity uploader = Robolectric.buildActivity(CompDetectUploadActivity.class, upload).setup().get();
        AppRun.click(AppRun.shown(uploader, "上传"));
        Intent result = AppRun.started(CompDetectResultActivity.class);
        assertTrue(result.getBooleanExtra("upload_success", false));
        CompDetectResultActivity done = Robolectric.buildActivity(CompDetectResultActivity.class, result).setup().get();
        assertEquals(done.getString(R.string.tip_truck_upload_inspect_success), done.mTvResultTip.getText().toString());

        // Uploads are stored with a kind, and the first "station" record is taken as the one from
        // this flow.
        JsonObject saved = server.stores.uploads.where(r -> "station".equals(Stores.str(r, "kind"))).get(0);
        assertEquals("湘A12345", saved.get("vehiclePlateNumber").getAsString());
        assertEquals(detect.colorList.get(1).getCode(), saved.get("vehiclePlateColor").getAsString());
    }
}
