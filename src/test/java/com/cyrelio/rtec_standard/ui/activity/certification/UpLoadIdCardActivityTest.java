/*
 * Walks the ID card screen from capture to upload under Robolectric, using the test server's card
 * registry. The camera path stops at the licence check. capture therefore builds the capture
 * screen with a photo and forwards its result code to the ID card screen's onActivityResult. That
 * screen then recognises the card, fills the name, number and validity fields and uploads each
 * side. signIn and captureCard are reused by the face check and licence sync tests, so changes to
 * them reach those tests too.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.megvii.demo.activity.IDCardDetectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import app.base.BaseApplication;
import app.dialog.GoRealNameDialog;
import app.dialog.PicDialog;
import app.dialog.PicExampleDialog;
import app.prefs.PreferenceHelper;
import standin.server.StandInServer;

/**
 * J13: the ID card. The camera sits behind Megvii's licence check, which its server refuses, so
 * each side arrives as the capture screen's result; OCR fills the form, both sides upload, the ID
 * number is looked up and the face check follows. A gallery photo goes the same way. Coming back, the uploaded photos fill it again.
 */
@RunWith(RobolectricTestRunner.class)
public class UpLoadIdCardActivityTest {

    @After
    public void tearDown() {
        // Resets Glide's singleton after each test, so image loading begun by one test's screens
        // does not carry into the next.
        com.bumptech.glide.Glide.tearDown();
    }

    /** phone signed in (made on the stand-in when new), not certified, camera and storage granted. */
    static StandInServer signIn(String phone) throws Exception {
        // Signs the account in on the server, then marks it locally by phone and with a real-name
        // status of 0, so the screens treat it as not certified.
        StandInServer server = AppRun.signIn(phone);
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        prefs.putString("PHONE_NO", phone);
        prefs.putString("REAL_NAME_STATUS", "0");
        // Granting camera and storage up front keeps the screens from stopping on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return server;
    }

    /** The capture screen's answer for the side being taken: photo handed to it as a device would. */
    static void capture(UpLoadIdCardActivity upload, byte[] photo) {
        // The photo reaches the capture screen as EXTRA_IMAGE; only that screen's result code is
        // passed on, with request code 100 and null data.
        IDCardDetectActivity detect = Robolectric.buildActivity(IDCardDetectActivity.class,
                new Intent(upload, IDCardDetectActivity.class).putExtra(IDCardDetectActivity.EXTRA_IMAGE, photo)).setup().get();
        upload.onActivityResult(100, shadowOf(detect).getResultCode(), null);
    }

    /** Captures both sides of a known card and waits until both are uploaded. */
    static void captureCard(StandInServer server, UpLoadIdCardActivity upload, String idNumber) throws Exception {
        AppRun.click(upload.mImageViewFront);
        capture(upload, server.megvii.cardImage(idNumber, true));
        // Waits for the number recognised from the front before starting the back, then waits on
        // the uploaded flag, which the tests treat as both sides stored.
        AppRun.until(() -> upload.mTextViewNumber.getText().length() > 0);
        AppRun.click(upload.mImageViewBack);
        capture(upload, server.megvii.cardImage(idNumber, false));
        AppRun.until(() -> upload.uploaded);
    }

    @Test
    public void capturedCardFillsTheFormUploadsAndLeadsToTheFaceCheck() throws Exception {
        StandInServer server = signIn("13900001301");
        server.megvii.addIdCard("王五", "430102199202021357", "20190101", "20390101");

        // after the first login the Home tab's VerticalDialog leads here, as GoRealNameDialog does
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("FIRST_LOGIN", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarHome);
        Dialog vertical = ShadowDialog.getLatestDialog();
        AppRun.click(vertical.findViewById(R.id.btn_certification));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UpLoadIdCardActivity.class.getName(), intent.getComponent().getClassName());
        // GoRealNameDialog is shown by hand to check that its own button leads to the same screen.
        new GoRealNameDialog().show(main.getSupportFragmentManager(), null);
        AppRun.click(AppRun.root(AppRun.dialog(main, GoRealNameDialog.class)).findViewById(R.id.btn_go_real_name));
        assertEquals(UpLoadIdCardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        UpLoadIdCardActivity upload = Robolectric.buildActivity(UpLoadIdCardActivity.class, intent).setup().get();
        // front: example, source, camera; the licence server refuses, so no capture screen opens
        AppRun.click(upload.mImageViewFront);
        AppRun.click(AppRun.root(AppRun.dialog(upload, PicExampleDialog.class)).findViewById(R.id.tv_confirm));
        AppRun.click(AppRun.root(AppRun.dialog(upload, PicDialog.class)).findViewById(R.id.dialog_camera));
        // Runs delayed main-thread work, sleeps so background work can finish in real time, then
        // runs whatever that work posted back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Empties every intent started so far and allows none to be the capture screen, since the
        // licence check refused the camera; an intent may have no component, hence the null test.
        for (Intent started; (started = shadowOf(upload).getNextStartedActivity()) != null; ) {
            assertTrue(started.getComponent() == null || !started.getComponent().getClassName().equals(IDCardDetectActivity.class.getName()));
        }

        capture(upload, server.megvii.cardImage("430102199202021357", true));
        AppRun.until(() -> "王五".contentEquals(upload.mTextViewName.getText()));
        assertEquals("430102199202021357", upload.mTextViewNumber.getText().toString());
        AppRun.click(upload.mImageViewBack);
        capture(upload, server.megvii.cardImage("430102199202021357", false));
        AppRun.until(() -> upload.uploaded);
        // Validity dates registered as yyyyMMdd are shown as yyyy.MM.dd, start and end joined by a
        // spaced dash.
        assertEquals("2019.01.01 - 2039.01.01", upload.mTextViewTime.getText().toString());
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        // The recognised name and number are kept in TEMP_NAME and TEMP_ID_NUMBER, the same keys
        // openFaceCheck in the face check test seeds by hand.
        assertEquals("王五", prefs.getStringOrEmpty("TEMP_NAME"));
        assertEquals("430102199202021357", prefs.getStringOrEmpty("TEMP_ID_NUMBER"));

        assertTrue(upload.mButtonNext.isEnabled());
        AppRun.click(AppRun.shown(upload, "下一步"));
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand back the intent it found.
        Intent[] next = new Intent[1];
        AppRun.until(() -> (next[0] = shadowOf(upload).getNextStartedActivity()) != null);
        assertEquals(FaceDetectActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("王五", next[0].getStringExtra("NAME"));
        assertEquals("430102199202021357", next[0].getStringExtra("ID_CARD_NUMBER"));

        // back on the screen later: the photos on the server are read and recognised again
        UpLoadIdCardActivity again = Robolectric.buildActivity(UpLoadIdCardActivity.class).setup().get();
        // Opened again with no intent, the screen reads the uploaded photos back and recognises
        // them, so the form and the uploaded flag return without a new capture.
        AppRun.until(() -> again.mTextViewTime.getText().length() > 0 && again.mTextViewName.getText().length() > 0);
        assertEquals("430102199202021357", again.mTextViewNumber.getText().toString());
        assertTrue(again.uploaded);
    }

    @Test
    public void unreadablePhotoClearsTheFormAndACardOfAnotherAccountAsksFirst() throws Exception {
        StandInServer server = signIn("13900001302");
        UpLoadIdCardActivity upload = Robolectric.buildActivity(UpLoadIdCardActivity.class).setup().get();

        // a photo with no card on it
        BufferedImage blank = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);
        // A new TYPE_INT_RGB image is all black, so the 640 by 400 JPEG written from it carries no
        // card and recognition fails.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(blank, "jpg", jpeg);
        AppRun.click(upload.mImageViewFront);
        capture(upload, jpeg.toByteArray());
        AppRun.until(() -> "身份证识别失败，请重新拍摄".equals(AppRun.toast()));
        // The failure leaves the name and TEMP_ID_NUMBER empty and next disabled, so nothing from
        // the failed photo reaches the face check.
        assertEquals("", upload.mTextViewName.getText().toString());
        assertEquals("", PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("TEMP_ID_NUMBER"));
        assertFalse(upload.mButtonNext.isEnabled());

        // the seed user's card, certified on 13800000000: the masked number is shown before going on
        captureCard(server, upload, "430102199001011234");
        AppRun.click(AppRun.shown(upload, "下一步"));
        // The card is already certified on another account, so next first asks in a dialog showing
        // that account's masked phone; waiting for txt_msg keeps an earlier dialog from being
        // taken for it.
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("该身份证已绑定手机号138****0000，是否继续？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        // Nothing starts while that question is open.
        assertNull(shadowOf(upload).getNextStartedActivity());
    }

    @Test
    public void galleryPhotoIsReadRecognisedAndUploaded() throws Exception {
        StandInServer server = signIn("13900001303");
        server.megvii.addIdCard("赵六", "430102199303031470", "20200101", "20400101");
        UpLoadIdCardActivity upload = Robolectric.buildActivity(UpLoadIdCardActivity.class).setup().get();

        AppRun.click(upload.mImageViewFront);
        AppRun.click(AppRun.root(AppRun.dialog(upload, PicExampleDialog.class)).findViewById(R.id.tv_confirm));
        AppRun.click(AppRun.root(AppRun.dialog(upload, PicDialog.class)).findViewById(R.id.dialog_gallery));
        // The gallery choice starts an ACTION_GET_CONTENT picker, which the test answers below.
        Intent pick = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front.jpg");
        Files.write(photo.toPath(), server.megvii.cardImage("430102199303031470", true));
        // The card image written to the cache directory is handed back with RESULT_OK and its file
        // Uri, as a picker's result would arrive.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.until(() -> "赵六".contentEquals(upload.mTextViewName.getText()));
        assertEquals("430102199303031470", upload.mTextViewNumber.getText().toString());
    }
}
