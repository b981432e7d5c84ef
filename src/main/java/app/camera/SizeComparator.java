/*
 * Orders camera sizes largest first by width plus height. For example, 1920x1080 (sum 3000) sorts
 * before 1280x720 (sum 2000), and sizes with equal sums compare as equal.
 */
package app.camera;

import android.hardware.Camera;

import java.util.Comparator;

public class SizeComparator implements Comparator<Camera.Size> {
    public final CameraManager manager;

    public SizeComparator(CameraManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(Camera.Size size1, Camera.Size size2) {
        if (size1.width + size1.height > size2.width + size2.height) {
            return -1;
        }
        if (size1.width + size1.height < size2.width + size2.height) {
            return 1;
        }
        return 0;
    }
}
