package com.cyrelio.rtec_standard.testing;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * The host's camera: while its preview runs, it hands a frame to the preview callback set by
 * setPreviewCallback every {@link #FRAME_MILLIS} on the main thread, as a device's camera does
 * (Robolectric's hands none; a one-shot callback still gets its frame from the test). What a frame
 * shows is {@link HostImageScanner}'s to read. Registered in robolectric.properties.
 */
@Implements(Camera.class)
public class HostCamera extends ShadowCamera {

    static final long FRAME_MILLIS = 100;

    private Handler handler;
    private boolean repeating;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (isPreviewing() && !isReleased()) {
                if (repeating) {
                    Camera.Size size = getParameters().getPreviewSize();
                    invokePreviewCallback(new byte[size.width * size.height]);
                }
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    @Implementation
    @Override
    protected void setPreviewCallback(Camera.PreviewCallback callback) {
        super.setPreviewCallback(callback);
        repeating = callback != null;
    }

    @Implementation
    @Override
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        repeating = false;
    }

    @Implementation
    @Override
    protected void startPreview() {
        super.startPreview();
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(frame);
        handler.post(frame);
    }
}
