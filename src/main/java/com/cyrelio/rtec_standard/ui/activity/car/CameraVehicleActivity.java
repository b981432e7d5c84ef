/*
 * Runs a camera2 preview on a texture view and takes JPEG stills into an ImageReader. On resume,
 * resumeCamera either opens the camera at once or registers textureListener to wait for the
 * surface. openCamera picks the first camera, lets configureCameraOutputs choose previewSize and
 * build imageReader, then opens the device or asks for the camera permission. createPreviewSession
 * needs cameraDevice, previewSize and imageReader already set, and puts both the preview surface
 * and the reader surface into one session so takePicture can target the reader. onPause closes the
 * device, and the null cameraDevice then lets the next resume reopen it.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.os.Bundle;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.widget.AutoFitTextureView;

import app.car.listener.CameraCaptureSessionCallback;
import app.car.listener.CameraDeviceStateCallback;
import app.car.listener.CameraImageAvailableListener;
import app.car.listener.CameraPreviewSurfaceListener;
import app.car.listener.CaptureCallbackListener;
import app.certificate.ThrottleUtil;
import app.base.BaseActivity;

import java.util.Arrays;

public class CameraVehicleActivity extends BaseActivity {

    /**
     * Maps display rotation to the JPEG_ORIENTATION value that takePicture sets, e.g. a display at
     * ROTATION_90 gives 0 degrees and ROTATION_0 gives 90.
     */
    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    public AutoFitTextureView textureView;

    public ImageView ivBack;
    public FrameLayout content;
    public LinearLayout coment;

    /**
     * Only a starting value: openCamera overwrites it with the first id from the camera list
     * before it is used.
     */
    public String cameraId = "0";
    /**
     * Set by configureCameraOutputs and read by createPreviewSession for the texture's aspect
     * ratio and buffer size.
     */
    public Size previewSize;
    public CameraDevice cameraDevice;
    public CaptureRequest previewRequest;
    public CaptureRequest.Builder previewRequestBuilder;
    public CameraCaptureSession captureSession;
    /**
     * Owned here: configureCameraOutputs closes any previous reader before it creates a new one.
     */
    public ImageReader imageReader;
    public final int cameraPermissionRequestCode = 1;
    /**
     * Private and only ever set to true in this class, so the permission dialog is requested at
     * most once per activity instance.
     */
    private boolean cameraPermissionRequested;
    /**
     * Used by configureCameraOutputs both as the target for chooseOptimalSize and as the
     * ImageReader size.
     */
    public int previewWidth;
    public int previewHeight;
    public CaptureRequest.Builder stillCaptureBuilder;
    public CameraCaptureSession.CaptureCallback captureCallback = new CaptureCallbackListener(this);
    public TextureView.SurfaceTextureListener textureListener = new CameraPreviewSurfaceListener(this);
    public CameraDevice.StateCallback cameraStateCallback = new CameraDeviceStateCallback(this);
    public ImageReader.OnImageAvailableListener imageAvailableListener = new CameraImageAvailableListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_vehicle;
    }

    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.take_pic:
                takePicture();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // coment must be bound by the time super.onCreate returns, or the loop below fails with a
        // NullPointerException.
        String text="请将证件放到框内，并调整好光线";
        // one rotated TextView per character so the hint reads vertically
        for (char a:text.toCharArray()){
            TextView textView=new TextView(this);
            textView.setText(String.valueOf(a));
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(17f);
            textView.setRotation(90f);
            coment.addView(textView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.cameraDevice != null) {
            this.closeCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumeCamera();
    }

    /**
     * 打开相机
     */
    public final void openCamera() {
        final CameraManager cameraManager = (CameraManager) this.getSystemService(CAMERA_SERVICE);
        // getCameraIdList must return at least one id; an empty list throws
        // ArrayIndexOutOfBoundsException, which the catch below does not handle. Outputs are
        // configured before the permission check, so imageReader exists even while a permission
        // request is pending.
        try {
            //获取相机id
            cameraId = cameraManager.getCameraIdList()[0];
            //配置相机输出
            this.configureCameraOutputs(cameraManager);
            //相机打开和预览回调
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // When the permission is missing and was already requested, the method returns
                // without opening; only a later call made after the grant reaches openCamera
                // below.
                if (!cameraPermissionRequested) {
                    cameraPermissionRequested = true;
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, cameraPermissionRequestCode);
                }
            } else {
                // A null handler makes camera2 deliver cameraStateCallback on the calling thread's
                // looper.
                cameraManager.openCamera(cameraId, cameraStateCallback, null);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            showToast("打开相机错误" + e.getMessage());
        }
    }

    public final void resumeCamera() {
        // With the surface ready, the camera opens now unless a device is still held; otherwise
        // textureListener is registered to be told when the surface texture becomes available.
        if (textureView.isAvailable()) {

            if (cameraDevice == null) {
                this.openCamera();
            }
        } else {
            textureView.setSurfaceTextureListener(textureListener);
        }
    }

    /**
     * Returns an exact width-and-height match if one exists, else the size whose width/height
     * ratio is closest to the target's; the strict < keeps the earliest size on ties. For target
     * 1920x1080 (1.778) with no exact match, 1280x720 (difference 0) beats 1440x1080 (1.333,
     * difference 0.444). An empty array, or a targetHeight of 0 that makes every difference
     * infinite or NaN, yields null.
     */
    public final Size chooseOptimalSize(Size[] mapSizes, int targetWidth, int targetHeight) {
        for (Size tempSize : mapSizes) {
            if (tempSize.getWidth() == targetWidth && tempSize.getHeight() == targetHeight) {

                return tempSize;
            }
        }
        Size bestSize = null;

        float aspectRatio = (float) targetWidth / (float) targetHeight;
        float aspectRatioDifference = Float.MAX_VALUE;
        for (Size tempSize : mapSizes) {
            final float tempRatio = (float) tempSize.getWidth() / (float) tempSize.getHeight();
            final float tempRatioDifference = Math.abs(aspectRatio - tempRatio);
            if (tempRatioDifference < aspectRatioDifference) {
                aspectRatioDifference = tempRatioDifference;
                bestSize = tempSize;
            }
        }
        return bestSize;
    }

    public final void configureCameraOutputs(CameraManager cameraManager) {
        try {

            // A null SCALER_STREAM_CONFIGURATION_MAP throws at getOutputSizes and is swallowed
            // below, before imageReader is touched.
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            // Candidates come from the SurfaceTexture output list, so previewSize is a size the
            // camera can stream to the texture view.
            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), previewWidth, previewHeight);


            // Closing the old reader releases its surface before the field is overwritten on
            // repeat calls.
            if (imageReader != null) {
                imageReader.close();
            }
            // Holds at most 2 JPEG images at once, and is sized from previewWidth and
            // previewHeight rather than from previewSize.
            imageReader = ImageReader.newInstance(previewWidth, previewHeight, ImageFormat.JPEG, 2);
            // A null handler delivers imageAvailableListener on the calling thread's looper.
            imageReader.setOnImageAvailableListener(imageAvailableListener, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (NullPointerException ignored) {
        }

    }

    public final void closeCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
            // Clearing the field is what lets resumeCamera open the camera again.
            cameraDevice = null;
        }
    }

    public final void takePicture() {
        // When ThrottleUtil.isWithinInterval(500L) is true the tap is ignored.
        if (ThrottleUtil.isWithinInterval(500L)){
            return;}
        try {
            if (cameraDevice == null) {
                return;
            }

            stillCaptureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);

            stillCaptureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            // imageReader's surface must be one of the session outputs given in
            // createPreviewSession, or the capture is rejected.
            stillCaptureBuilder.addTarget(imageReader.getSurface());
            // orientation
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            // SparseIntArray.get returns 0 for any rotation not in ORIENTATIONS.
            stillCaptureBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATIONS.get(rotation));
            // Stops the repeating preview before the single capture; this method does not restart
            // it, and captureSession must already be set or this line throws NullPointerException.
            captureSession.stopRepeating();

            CaptureRequest captureRequest = stillCaptureBuilder.build();
            // The result goes to captureCallback; a null handler uses the calling thread's looper.
            captureSession.capture(captureRequest, captureCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public final void createPreviewSession() {
        // Requires previewSize, cameraDevice, imageReader and an available surface texture;
        // getSurfaceTexture returns null while the texture is not available.
        textureView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());

        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        // The buffer size is set before the Surface wraps the texture, so the camera streams at
        // previewSize.
        surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        Surface previewSurface = new Surface(surfaceTexture);
        try {

            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // The preview request targets only the texture surface; the reader surface is in the
            // session but used only by still captures.
            previewRequestBuilder.addTarget(previewSurface);
            // Session state is reported to a CameraCaptureSessionCallback built with this
            // activity.
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), new CameraCaptureSessionCallback(this), null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
