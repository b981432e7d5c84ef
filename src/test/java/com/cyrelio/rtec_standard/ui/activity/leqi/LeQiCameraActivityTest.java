/*
 * Runs a full capture on the LeQi camera screen under Robolectric, with external storage mounted
 * and one back-facing camera registered at orientation 90. The test opens the camera by hand on
 * the view's holder, feeds one preview frame so the manager counts as previewing, taps the shoot
 * button, and then delivers a JPEG to the picture callback that takePicture registered. The screen
 * must finish with RESULT_OK and a "PERSON_PIC_PATH" extra naming a non-empty .jpg file.
 */
package com.cyrelio.rtec_standard.ui.activity.leqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Environment;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.CameraJpegImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;

import app.camera.CameraManager;
import app.camera.OpenCameraTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LeQiCameraActivityTest {

    @Test
    public void returnsTakenPhotoPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage is reported mounted before the screen starts, because the result must be the
        // path of a file that exists.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        // Camera id 0 is the only camera registered with the shadow, so any open of the default
        // camera gets this back-facing one.
        ShadowCamera.addCameraInfo(0, info);

        // The onlyPic extra is set to true; the finish-with-result behaviour asserted below is the
        // one this start produces.
        Intent start = new Intent(app, LeQiCameraActivity.class).putExtra("onlyPic", true);
        LeQiCameraActivity activity = Robolectric.buildActivity(LeQiCameraActivity.class, start).setup().get();

        // The preview surface is up (Robolectric's SurfaceView never creates one): the camera
        // opens on it and shows a first preview frame.
        CameraManager manager = activity.mCvLeQi.cameraManager;
        // The holder has to be assigned before OpenCameraTask runs, since the task opens the
        // camera for the manager's current surfaceHolder.
        manager.surfaceHolder = activity.mCvLeQi.holder;
        new OpenCameraTask(manager).run();
        Camera camera = CameraManager.getCamera(manager);
        // One byte is enough for the shadow's preview callback; isPreviewing is asserted right
        // after it.
        shadowOf(camera).invokePreviewCallback(new byte[]{1});
        assertTrue(CameraManager.isPreviewing(manager));

        // The tap only asks for a picture. The shadow camera never delivers an image, so nothing
        // is saved until the callback below is invoked.
        AppRun.click(AppRun.shown(activity, "拍照"));
        // The camera hands its JPEG to the picture callback it was given by takePicture.
        manager.pictureCallback.onPictureTaken(CameraJpegImage.photo(), camera);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("PERSON_PIC_PATH");
        // The path is passed as the assertion message, so a failure names the file that was
        // checked.
        assertTrue(path, path.endsWith(".jpg") && new File(path).length() > 0);
    }
}
