/*
 * Drives one android.hardware.Camera for a capture screen. setSurfaceHolder and switchCamera
 * release the current camera and queue OpenCameraTask on a single-thread executor, which opens the
 * camera, sets the opened flag and calls configureParameters to choose sizes, focus and
 * orientation and start the preview. The first preview frame's callback queues an autofocus and
 * sets previewing, and takePicture captures only while both flags are set, reporting to the
 * CaptureListener through PictureTakenCallback. The flags are volatile because the executor thread
 * writes them and other threads read them.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import app.util.DebugLog;
import app.util.ScreenUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraManager {

    /**
     * Starts on the back camera; switchCamera toggles between the back and front ids.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Held weakly, so the manager does not keep the Context alive; steps that need it return early
     * once it has been cleared.
     */
    public WeakReference<Context> contextRef;
    /**
     * A single thread, so open and autofocus tasks run one at a time in the order they were
     * submitted.
     */
    public ExecutorService executor;
    public Comparator<Camera.Size> sizeComparator = new SizeComparator(this);
    public Camera.PictureCallback pictureCallback = new PictureTakenCallback(this);

    public Camera camera;
    public volatile boolean opened;
    public volatile boolean previewing;
    public CaptureListener listener;
    public SurfaceHolder surfaceHolder;
    /**
     * Set to the sensor orientation by setCameraDisplayOrientation; it stays 0 until a camera has
     * been configured.
     */
    public int cameraOrientation;

    /**
     * These static accessors let the task and callback classes read and write the manager's
     * fields.
     */
    public static Camera setCamera(CameraManager manager, Camera camera) {
        manager.camera = camera;
        return camera;
    }

    public static boolean isCameraOpened(CameraManager manager) {
        return manager.opened;
    }

    public static boolean setCameraOpened(CameraManager manager, boolean opened) {
        manager.opened = opened;
        return opened;
    }

    public static boolean isPreviewing(CameraManager manager) {
        return manager.previewing;
    }

    public static boolean setPreviewing(CameraManager manager, boolean preview) {
        manager.previewing = preview;
        return preview;
    }

    public static Camera getCamera(CameraManager manager) {
        return manager.camera;
    }

    public static int getCameraId(CameraManager manager) {
        return manager.cameraId;
    }

    public static void configureCamera(CameraManager manager) {
        manager.configureParameters();
    }

    public static CaptureListener getListener(CameraManager manager) {
        return manager.listener;
    }

    public CameraManager(Context context) {
        contextRef = new WeakReference<>(context);
        executor = Executors.newSingleThreadExecutor();
    }

    public final Camera.Size selectPictureSize(List<Camera.Size> pictureSizes) {
        // Sorts the caller's list in place, largest first by width plus height. Front camera: the
        // fourth-largest size when there are more than four, otherwise the second-largest, so at
        // least two sizes are needed. Back camera: a 1920x1080 entry wins wherever it sits,
        // otherwise the entry at index size/2. For example, seven sizes with no 1920x1080 give
        // index 3, and an empty list gives null.
        Collections.sort(pictureSizes, sizeComparator);
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return pictureSizes.size() > 4 ? pictureSizes.get(3) : pictureSizes.get(1);
        } else {
            int middle = pictureSizes.size() / 2;
            Camera.Size size = null;
            for (int i = 0; i < pictureSizes.size(); i++) {
                DebugLog.debugLog("pictureSize: " + pictureSizes.get(i).width + " : " + pictureSizes.get(i).height);
                if (pictureSizes.get(i).width == 1920 && pictureSizes.get(i).height == 1080) {
                    size = pictureSizes.get(i);
                    break;
                } else if (i == middle) {
                    size = pictureSizes.get(i);
                }
            }
            return size;
        }

    }

    public void autoFocus() {
        // Queued on the executor, so it runs after any open task that is still pending.
        executor.execute(new AutoFocusTask(this));
    }

    public final void setFocusMode(Camera.Parameters parameters) {
        // Chooses AUTO when supported, otherwise the first supported mode. It only changes the
        // parameters object, does nothing unless the camera is open, and the caller still has to
        // pass the parameters to setParameters.
        if (!opened) {
            return;
        }

        List<String> modes = parameters.getSupportedFocusModes();
        if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        } else {
            parameters.setFocusMode(modes.get(0));
        }
    }

    public final void setCameraDisplayOrientation(Camera camera) {

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        int rotation = ScreenUtils.getDisplayRotation(context);
        int degrees = 0;
        //计算图像预览角度
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Worked example: a front sensor at 270 with a rotation of 90 gives (360 - 360 % 360)
            // % 360 = 0; a back sensor at 90 with a rotation of 0 gives 90.
            degrees = (360 - (info.orientation + rotation) % 360) % 360;
        } else {  // back-facing
            degrees = (info.orientation - rotation + 360) % 360;
        }
        cameraOrientation = info.orientation;
        camera.setDisplayOrientation(degrees);
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        // Ignores a null holder or a holder without a surface; otherwise it stores the holder and
        // reopens the camera, which first releases the current one.
        if (holder == null || holder.getSurface() == null) {
            return;
        }
        surfaceHolder = holder;
        openCamera();
    }

    public void takePicture(CaptureListener listener) {
        // A null listener keeps the previous one. Unless the camera is opened and previewing,
        // failure is reported to the listener at once.
        if (null != listener) {
            this.listener = listener;
        }
        if (opened && previewing) {
            doTakePicture();
        } else {
            this.listener.onCaptureFailed();
        }
    }

    public int getCameraOrientation() {
        return cameraOrientation;
    }

    public void switchCamera(SurfaceHolder holder) {
        // Switching needs more than one camera, a holder and a running preview. It then toggles
        // the id and reopens through setSurfaceHolder.
        if (Camera.getNumberOfCameras() <= 1) {//如果只有一个摄像头 不允许切换摄像头
            return;
        }

        if (holder == null) {
            return;
        }

        if (!opened || !previewing) {
            return;
        }

        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK
                : Camera.CameraInfo.CAMERA_FACING_FRONT;

        setSurfaceHolder(holder);
    }

    public final void configureParameters() {
        if (!opened) {
            return;
        }

        Camera.Parameters parameters = camera.getParameters();

        //如果摄像头支持闪光灯模式，则关闭闪光灯
        if (!TextUtils.isEmpty(parameters.getFlashMode())) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }

        if (!TextUtils.isEmpty(parameters.getWhiteBalance())) {
            parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        }

        //竖屏  摄像头
        parameters.set("orientation", "portrait");
        // Only a non-back camera gets its zoom reset to 0.
        if (cameraId != Camera.CameraInfo.CAMERA_FACING_BACK) {
            //设置变焦为0
            if (parameters.isZoomSupported()) {
                parameters.setZoom(0);
            }
        }

        // choose appropriate preview size
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        Camera.Size size;
        Context context = contextRef.get();
        // With no context this returns before setParameters, so none of the choices above are
        // applied and the preview is not started.
        if (context == null) {
            return;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (wm != null) {
            // Target is display height divided by width, rounded half-up to three places. For
            // example, a 1080-wide, 1920-high screen gives 1.778, which matches a 1920x1080
            // preview size in CameraUtils' width/height terms. If wm is null, the preview size is
            // left at the camera's default.
            double ratio = (double) wm.getDefaultDisplay().getHeight() / wm.getDefaultDisplay().getWidth();

            BigDecimal div = new BigDecimal(ratio);
            div = div.setScale(3, BigDecimal.ROUND_HALF_UP);

            size = CameraUtils.getOptimalPreviewSize(previewSizes, div.doubleValue());
            parameters.setPreviewSize(size.width, size.height);
            DebugLog.debugLog("width: " + size.width + " height: " + size.height);
        }

        // choose appropriate picture size
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();

        size = selectPictureSize(pictureSizes);
        DebugLog.debugLog("size: " + size.width + " " + size.height);
        parameters.setPictureSize(size.width, size.height);

        setFocusMode(parameters);

        // All parameter changes go in one setParameters call, before the display orientation is
        // set and the preview starts.
        camera.setParameters(parameters);

        //设置预览角度
        setCameraDisplayOrientation(camera);

        startPreview();
    }

    public final void openCamera() {
        // The release runs at once on the calling thread, while the open runs later on the
        // executor.
        releaseCamera();
        executor.execute(new OpenCameraTask(this));
    }

    public void releaseCamera() {
        if (camera != null) {
            // stopPreview runs first while the camera still exists, and after release opened is
            // false, so later steps return early.
            stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            opened = false;
            DebugLog.debugLog("releaseCamera");
        }
        DebugLog.debugLog("releaseCamera1");
    }

    public final void startPreview() {
        if (!opened || surfaceHolder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            // A one-shot callback, so only the first frame reaches PreviewFrameCallback, which
            // then sets previewing and queues autofocus. Exceptions are printed and swallowed,
            // leaving previewing false.
            camera.setOneShotPreviewCallback(new PreviewFrameCallback(this));
            camera.startPreview();

        } catch (RuntimeException ignored) {
            ignored.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void stopPreview() {
        // Stops only when the camera is both opened and previewing, and clears previewing so later
        // stop calls do nothing.
        if (opened && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public final void doTakePicture() {
        try {
            // Only the JPEG slot gets a callback. A RuntimeException here releases the camera and
            // reports the failure to the listener.
            camera.takePicture(null, null, null, pictureCallback);
        } catch (RuntimeException throwable) {
            throwable.printStackTrace();
            releaseCamera();
            if (listener != null) {
                listener.onCaptureFailed();
            }
        }

    }
}
