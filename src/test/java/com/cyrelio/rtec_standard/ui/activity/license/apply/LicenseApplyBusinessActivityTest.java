/*
 * Tests the business-permit application, reached from a road licence list's apply button, against
 * StandInServer's OCR of a generated licence photo. choosePhoto walks through the picture tap, the
 * source dialog and the example dialog, and returns the Intent that was started. photoFile writes
 * the photo, and receiveResult hands it back as the gallery would (a data Uri) or as the camera
 * screen would (an "IMG_PATH" extra). The form must fill the credit code and owner name from the
 * photo. Submission must either open the permit screen and list the permit, or be refused on the
 * screen for empty fields and by the server for a name that does not match. Sign-in and list
 * helpers come from LicenseApplyJobActivityTest.
 */
package com.cyrelio.rtec_standard.ui.activity.license.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerRoadLicenseListActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.dialog.PicDialog;
import app.dialog.PicExampleDialog;
import standin.server.LicenceApplyApi;
import standin.server.StandInServer;

/**
 * J26: the business permit. A photo of the business licence (gallery or camera) is read by the
 * stand-in's OCR, which fills owner name and credit code; the applied permit is then listed. Empty
 * fields are caught on the screen, a name that is not the licence's by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseApplyBusinessActivityTest {

    /**
     * The credit code encoded into the generated licence photo; it is also the value expected in
     * the form and in the list afterwards.
     */
    static final String CODE = "91430100MA4L8XK21Q";

    @After
    public void tearDown() {
        // Glide is torn down after each test so its state does not carry over into the next
        // Robolectric run.
        com.bumptech.glide.Glide.tearDown();
    }

    /** Picture tap, source (R.id.dialog_camera or dialog_gallery), example confirmed: the intent it starts. */
    static Intent choosePhoto(FragmentActivity screen, View picture, int source, String startedClassOrAction) {
        // Permissions are granted before the tap so the picture dialogs open at once, with no
        // permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.click(picture);
        AppRun.click(AppRun.root(AppRun.dialog(screen, PicDialog.class)).findViewById(source));
        AppRun.click(AppRun.root(AppRun.dialog(screen, PicExampleDialog.class)).findViewById(R.id.tv_confirm));
        // Drains started intents until one matches by action (the gallery pick) or by class name
        // (a camera screen); others are skipped. If none match, the loop ends at null and the
        // error below is thrown.
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (startedClassOrAction.equals(i.getAction()) || (i.getComponent() != null && startedClassOrAction.equals(i.getComponent().getClassName()))) {
                return i;
            }
        }
        throw new AssertionError("nothing started for " + startedClassOrAction);
    }

    /** photo written where a camera or the gallery would keep it. */
    static File photoFile(byte[] photo, String name) throws Exception {
        // Each caller passes its own name, so gallery, camera and vehicle photos do not overwrite
        // one another in the cache directory.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), photo);
        return f;
    }

    static LicenseApplyBusinessActivity openApply(String phone) throws Exception {
        LicenseApplyJobActivityTest.signIn(phone, "430102198805052345");
        // For this user, the apply button on the type-2 list leads straight to the business-permit
        // application, which the assertion confirms.
        Intent intent = LicenseApplyJobActivityTest.apply(LicenseApplyJobActivityTest.openList(2));
        assertEquals(LicenseApplyBusinessActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LicenseApplyBusinessActivity.class, intent).setup().get();
    }

    @Test
    public void galleryPhotoFillsTheFormAndTheAppliedPermitIsListed() throws Exception {
        StandInServer server = AppRun.server();
        LicenseApplyBusinessActivity business = openApply("13900002601");
        Intent pick = choosePhoto(business, business.ivUploadPic, R.id.dialog_gallery, Intent.ACTION_PICK);
        // LicenceApplyApi.licencePhoto produces an image that the server's OCR reads back as CODE.
        File photo = photoFile(LicenceApplyApi.licencePhoto(server, CODE), "licence.png");
        // The gallery path returns the photo as the result's data Uri.
        shadowOf(business).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // OCR runs asynchronously, so the test polls until the code field holds CODE.
        AppRun.until(() -> CODE.contentEquals(business.etCode.getText()));
        assertEquals("长沙顺安危险货物运输有限公司", business.etBusiness.getText().toString());
        // Once a photo is in place, the re-upload button must be visible.
        assertEquals(View.VISIBLE, business.btnUploadPicAgain.getVisibility());

        AppRun.click(AppRun.shown(business, "授权"));
        // A one-element array lets the polling lambda keep the Intent it found.
        Intent[] next = new Intent[1];
        AppRun.until(() -> (next[0] = shadowOf(business).getNextStartedActivity()) != null);
        assertEquals(LicenseBusinessActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("经营许可证信息更新成功", AppRun.toast());

        DangerRoadLicenseListActivity list = LicenseApplyJobActivityTest.openList(2);
        // The reopened type-2 list must hold two items, with the new permit first under CODE.
        AppRun.until(() -> list.adapter.getItemCount() == 2);
        assertEquals(CODE, list.adapter.items.get(0).getBusinessId());
    }

    /**
     * A user with no business permit yet: the road licence list's apply opens the owner screen with
     * nothing to list, and its other-owner link (shown in that state) opens the business permit.
     */
    static LicenseApplyBusinessActivity openApplyAsNewOwner(String phone) throws Exception {
        LicenseApplyJobActivityTest.signIn(phone, "430102198805052345");
        // For a user with no permit, the type-3 list's apply opens the owner screen, which must
        // show its no-data state.
        Intent owner = LicenseApplyJobActivityTest.apply(LicenseApplyJobActivityTest.openList(3));
        LicenseBusinessOwnerActivity permits = Robolectric.buildActivity(LicenseBusinessOwnerActivity.class, owner).setup().get();
        // The other-owner link is shown only in the no-data state, so the test waits for that
        // state before looking for it.
        AppRun.until(() -> permits.llNoData.getVisibility() == View.VISIBLE);
        View other = AppRun.shown(permits, "其他业户");
        assertTrue(other.isShown());
        AppRun.click(other);
        Intent intent = shadowOf(permits).getNextStartedActivity();
        assertEquals(LicenseApplyBusinessActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LicenseApplyBusinessActivity.class, intent).setup().get();
    }

    @Test
    public void emptyFieldsAndAWrongOwnerNameAreRefused() throws Exception {
        StandInServer server = AppRun.server();
        LicenseApplyBusinessActivity business = openApplyAsNewOwner("13900002602");
        // Empty fields are refused on the screen with no request, so each toast is asserted at
        // once; the name is checked before the code.
        AppRun.click(AppRun.shown(business, "授权"));
        assertEquals("业户名称不能为空", AppRun.toast());
        business.etBusiness.setText("长沙顺安");
        AppRun.click(AppRun.shown(business, "授权"));
        assertEquals("统一社会信用代码不能为空", AppRun.toast());

        // the camera's photo fills the code; the name typed over it is not the licence's
        Intent camera = choosePhoto(business, business.ivUploadPic, R.id.dialog_camera, Camera2Activity.class.getName());
        File photo = photoFile(LicenceApplyApi.licencePhoto(server, CODE), "camera.png");
        // The camera screen's result carries the file path in "IMG_PATH" instead of a Uri.
        shadowOf(business).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("IMG_PATH", photo.getPath()));
        AppRun.until(() -> CODE.contentEquals(business.etCode.getText()));
        // Typing after OCR replaces the filled name, so the server receives a name that does not
        // belong to CODE.
        business.etBusiness.setText("长沙顺达危险货物运输有限公司");
        AppRun.click(AppRun.shown(business, "授权"));
        AppRun.until(() -> "业户名称与统一社会信用代码不符".equals(AppRun.toast()));
        // A refusal from the server starts no screen.
        assertNull(shadowOf(business).getNextStartedActivity());
    }
}
