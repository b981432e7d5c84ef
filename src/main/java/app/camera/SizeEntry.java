/*
 * Pairs a camera size with a double. CameraUtils stores the aspect ratio there in one pass and the
 * distance from the target ratio in the next.
 */
package app.camera;

import android.hardware.Camera;

public class SizeEntry {
    public double ratio;
    public Camera.Size size;

    public SizeEntry(double ratio, Camera.Size size) {
        this.ratio = ratio;
        this.size = size;
    }

    public double getRatio() {
        return ratio;
    }

    public Camera.Size getSize() {
        return size;
    }
}
