/*
 * Runs the camera2 capture flow shared by camera screens. onResume either opens the camera at
 * once, when the TextureView surface exists, or leaves that to the surface listener. openCamera
 * takes the first camera, sizes the preview and a JPEG ImageReader, then asks for permission or
 * opens the device. createPreviewSession needs cameraDevice, which only setCameraDevice stores,
 * and it registers both the preview and the reader surfaces on one session. takePicture stops the
 * repeating preview and sends one still capture to the reader, and onPause closes the reader,
 * session and device.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyrelio.rtec_standard.R;

import app.base.BaseActivity;
import app.certificate.ThrottleUtil;

import java.util.Arrays;

/**
 * camera2 拍照界面的共同流程：预览，拍照后图片监听保存图片，并把路径以 IMG_PATH 返回给调用方。
 * Subclasses give the layout and the camera callbacks (the new* hooks); the callbacks reach the
 * camera state through the static accessors below.
 */
public abstract class BaseCamera2Activity extends BaseActivity {

    public TextureView textureView;
    public ImageView ivBack;

    /**
     * Replaced in openCamera by the first id the CameraManager lists.
     */
    private String cameraId = "0";
    /**
     * Set by openCamera and read by createPreviewSession, so the session can only be built after
     * openCamera has run.
     */
    private Size previewSize;
    private CameraDevice cameraDevice;
    private CaptureRequest previewRequest;
    private CaptureRequest.Builder previewRequestBuilder;
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;
    /**
     * previewWidth and previewHeight change only through the static setters, and they must be set
     * before openCamera, since chooseSize compares every size against them.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others.
     */
    private final int cameraPermissionRequestCode = 1;
    /**
     * Set when the user refuses and never cleared. From then on onResume opens the camera only if
     * the permission is granted, so a refusal does not bring back the request on every resume.
     */
    private boolean cameraPermissionDenied;
    /**
     * These initialisers call the subclass hooks while the base part of the object is being
     * constructed. The hooks therefore run before any subclass field initialiser and must not rely
     * on subclass state.
     */
    private final TextureView.SurfaceTextureListener surfaceListener = newSurfaceListener();
    private final CameraDevice.StateCallback stateCallback = newStateCallback();
    private final ImageReader.OnImageAvailableListener imageListener = newImageListener();

    /**
     * The static accessors let the subclass callbacks, which hold the activity, read and write the
     * private camera state; they do no checks.
     */
    public static void setPreviewWidth(BaseCamera2Activity activity, int width) {
        activity.previewWidth = width;
    }

    public static void setPreviewHeight(BaseCamera2Activity activity, int height) {
        activity.previewHeight = height;
    }

    public static void setCameraDevice(BaseCamera2Activity activity, CameraDevice device) {
        activity.cameraDevice = device;
    }

    public static void setPreviewRequest(BaseCamera2Activity activity, CaptureRequest request) {
        activity.previewRequest = request;
    }

    public static CaptureRequest getPreviewRequest(BaseCamera2Activity activity) {
        return activity.previewRequest;
    }

    /**
     * Null until createPreviewSession has run.
     */
    public static CaptureRequest.Builder getPreviewRequestBuilder(BaseCamera2Activity activity) {
        return activity.previewRequestBuilder;
    }

    public static void setCaptureSession(BaseCamera2Activity activity, CameraCaptureSession session) {
        activity.captureSession = session;
    }

    public static CameraCaptureSession getCaptureSession(BaseCamera2Activity activity) {
        return activity.captureSession;
    }

    /**
     * Called while the screen is constructed: the listener that opens the camera once the preview
     * surface is available.
     */
    protected abstract TextureView.SurfaceTextureListener newSurfaceListener();

    /**
     * Called while the screen is constructed: the callback told when the camera opens, disconnects
     * or fails.
     */
    protected abstract CameraDevice.StateCallback newStateCallback();

    /**
     * Called while the screen is constructed: the listener that saves the picture and returns its
     * path.
     */
    protected abstract ImageReader.OnImageAvailableListener newImageListener();

    /**
     * The callback that starts the preview once the capture session is configured.
     */
    protected abstract CameraCaptureSession.StateCallback newSessionCallback();

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_pic:
                // The base class acts only on take_pic; any other id does nothing.
                takePicture();
                break;
            default:
                break;
        }
    }

    public void goBack() {
        // Finishing goes through onPause, which closes the camera.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera opens here only when the surface already exists; otherwise the surface
        // listener opens it once the preview surface is available.
        if (textureView.isAvailable()) {
            // A non-null cameraDevice means the camera is already open. After a refusal the camera
            // is reopened only if the permission has been granted since.
            if (cameraDevice == null && (!cameraPermissionDenied
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                openCamera();
            }
        } else {
            textureView.setSurfaceTextureListener(surfaceListener);
        }
    }

    @Override
    public void onPause() {
        // closeCamera sets cameraDevice back to null, which is what lets the next onResume open
        // the camera again.
        closeCamera();
        super.onPause();
    }

    /**
     * 打开相机：第一个相机，输出为预览和 JPEG 的 ImageReader
     */
    public final void openCamera() {
        CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            // Uses index 0 of the list, so the device must report at least one camera.
            cameraId = cameraManager.getCameraIdList()[0];
            StreamConfigurationMap map = cameraManager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // Without a stream configuration map the surface size is used for both outputs.
            previewSize = map == null ? new Size(previewWidth, previewHeight)
                    : chooseSize(map.getOutputSizes(SurfaceTexture.class));
            // The JPEG size is picked by the same aspect-ratio rule as the preview, so the photo
            // keeps the preview's shape.
            Size pictureSize = map == null ? previewSize : chooseSize(map.getOutputSizes(ImageFormat.JPEG));
            // Up to two images from this reader can be held at once.
            imageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.JPEG, 2);
            imageReader.setOnImageAvailableListener(imageListener, null);
            // The reader is created even without permission. The permission dialog pauses the
            // activity, so onPause closes this reader and the following onResume builds a new one.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, cameraPermissionRequestCode);
            } else {
                // With a null handler, stateCallback runs on the looper of the thread calling
                // openCamera.
                cameraManager.openCamera(cameraId, stateCallback, null);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            showToast("打开相机错误" + e.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When granted, onResume (which follows the permission dialog) opens the camera.
        if (requestCode == cameraPermissionRequestCode
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            cameraPermissionDenied = true;
            showToast(getString(R.string.reject_camera_tip));
        }
    }

    /**
     * The size equal to previewWidth x previewHeight, else the one closest to its aspect ratio.
     */
    public final Size chooseSize(Size[] sizes) {
        Size best = null;
        // The cast avoids integer division. For example, 1080x1920 gives a ratio of 0.5625.
        float ratio = (float) previewWidth / previewHeight;
        float bestDiff = Float.MAX_VALUE;
        for (Size size : sizes) {
            if (size.getWidth() == previewWidth && size.getHeight() == previewHeight) {
                return size;
            }
            float diff = Math.abs(ratio - (float) size.getWidth() / size.getHeight());
            // Only a strictly smaller difference replaces best, so on a tie the earlier size wins;
            // an empty array returns null. Example: with 1080x1920 and the sizes 1920x1080,
            // 1280x720 and 720x1280, the first two both differ by 1.2153, so the first is kept.
            // Then 720x1280 differs by 0 and is returned.
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }

    /**
     * The preview request builder is prepared here; the session callback builds and repeats it.
     */
    public final void createPreviewSession() {
        // This is non-null only once the surface is available, so the call must come after the
        // surface callback.
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        // Gives the texture the same buffer size as the chosen camera stream.
        surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        Surface previewSurface = new Surface(surfaceTexture);
        try {
            // cameraDevice must already have been stored through setCameraDevice.
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            previewRequestBuilder.addTarget(previewSurface);
            // The ImageReader surface is registered now, so takePicture can target it without
            // reconfiguring the session. The session callbacks run on the main looper.
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), newSessionCallback(), new Handler(Looper.getMainLooper()));
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照：一次 JPEG 拍摄，图片到达 ImageReader 后由图片监听保存并返回
     */
    public final void takePicture() {
        // ThrottleUtil decides whether this tap comes too soon; a true answer drops it.
        if (ThrottleUtil.isWithinInterval(500L)) {
            return;
        }
        // Both are null before the session is configured and after closeCamera.
        if (cameraDevice == null || captureSession == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            builder.addTarget(imageReader.getSurface());
            // The repeating preview stops here and this class never restarts it, so the preview
            // stays frozen after a shot.
            captureSession.stopRepeating();
            // No capture callback is given, so the result arrives only as the JPEG in imageReader,
            // where the image listener takes it.
            captureSession.capture(builder.build(), null, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public final void closeCamera() {
        // The reader, session and device are closed in that order. Each is set to null, so a
        // second call does nothing and onResume sees no open camera.
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }
}
