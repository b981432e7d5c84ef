/*
 * Drives Camera2Activity through one capture. The test grants the camera permission, registers a
 * camera with the CameraManager shadow and makes the preview surface available by hand. It then
 * clicks the 拍照 row and draws once to the screen's ImageReader, so CameraJpegImage delivers a
 * JPEG. It expects the screen to finish with RESULT_OK and an IMG_PATH naming a non-empty .jpg
 * file.
 */
package com.cyrelio.rtec_standard.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraManager;
import android.media.ImageReader;
import android.os.Environment;
import android.os.Looper;
import android.view.Surface;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import app.certificate.ThrottleUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * The CameraJpegImage shadow applies only to this class, so images in other tests keep
 * Robolectric's plane-less behaviour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraJpegImage.class)
public class Camera2ActivityTest {

    @Before
    public void takePictureUnthrottled() {
        // takePicture ignores a call within 500 ms of the last one, across screens.
        ThrottleUtil.lastCheckTime = 0;
    }

    @Test
    public void returnsCapturedFilePath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CameraManager cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Without a registered camera the manager lists no ids and the screen has nothing to open.
        // Id "0" carries default characteristics.
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

        Intent start = new Intent(app, Camera2Activity.class).putExtra("is_id_card_front", true);
        Camera2Activity activity = Robolectric.buildActivity(Camera2Activity.class, start).setup().get();
        assertEquals("请将身份证人像面放到框内，并调整好光线", activity.tvHint.getText().toString());

        // The preview surface appears (on a device the view's hardware layer does this).
        SurfaceTexture surface = new SurfaceTexture(0);
        activity.textureView.setSurfaceTexture(surface);
        // Robolectric never calls the texture listener itself, so the test calls it with a preview
        // size. Per the assertion below, this is what opens the camera.
        activity.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 480, 800);
        // Opening the camera and configuring the session finish in callbacks on the main looper.
        // Idling runs them before the session and request are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("camera opened and preview session configured", Camera2Activity.getCaptureSession(activity));
        assertNotNull(Camera2Activity.getPreviewRequest(activity));

        // shown lays the window out and waits for the clickable row showing 拍照. AppRun.click
        // reopens ButterKnife's debounce gate before clicking.
        AppRun.click(AppRun.shown(activity, "拍照"));

        // The camera writes the JPEG into the screen's ImageReader.
        CameraJpegImage.jpeg = CameraJpegImage.photo();
        ImageReader reader = ReflectionHelpers.getField(activity, "imageReader");
        Surface jpegSurface = reader.getSurface();
        // Locking and posting an empty canvas makes Robolectric's ImageReader hand out an image.
        // That image carries the JPEG plane the screen saves.
        jpegSurface.unlockCanvasAndPost(jpegSurface.lockCanvas(null));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("IMG_PATH");
        // The path doubles as the failure message, so a wrong extension or an empty file shows
        // which path it was.
        assertTrue(path, path.endsWith(".jpg") && new File(path).length() > 0);
    }
}
