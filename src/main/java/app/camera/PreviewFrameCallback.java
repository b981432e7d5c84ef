package app.camera;

import android.hardware.Camera;

import app.util.DebugLog;

public class PreviewFrameCallback implements Camera.PreviewCallback {
    public final CameraManager manager;

    public PreviewFrameCallback(CameraManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Registered as a one-shot callback in startPreview, so this runs once per preview start
        // and previewing becomes true only then.
        DebugLog.debugLog("startPreview");
        // autofocus when work with preview frames
        manager.autoFocus();
        // previewing once a non-empty frame has arrived
        manager.setPreviewing(manager, data != null && data.length > 0);


    }
}
