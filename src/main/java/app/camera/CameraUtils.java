/*
 * Picks the preview size whose width/height ratio is nearest a target ratio. getOptimalPreviewSize
 * sorts the sizes widest first and pairs each with its ratio rounded to three places;
 * selectClosestSize then pairs each with its distance from the target and returns the nearest.
 * Collections.sort is stable, so among equal distances the widest size wins: with a target of
 * 1.778, 1920x1080 (1.778) beats 1280x960 (1.333).
 */
package app.camera;

import android.hardware.Camera;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraUtils {

    public static double getAspectRatio(Camera.Size size) {
        // For example, 1920x1080 gives 1.7777…, which rounds to 1.778.
        double ratio = (double) size.width / (double) size.height;
        BigDecimal div = new BigDecimal(ratio);
        div = div.setScale(3, BigDecimal.ROUND_HALF_UP);
        return div.doubleValue();
    }

    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, double ratio) {
        List<SizeEntry> fitRatios = new ArrayList<>();

        // Sorts the caller's list in place.
        Collections.sort(sizes, new WidthComparator());

        for (int i = 0; i < sizes.size(); i++) {
            fitRatios.add(new SizeEntry(CameraUtils.getAspectRatio(sizes.get(i)), sizes.get(i)));
        }

        return CameraUtils.selectClosestSize(fitRatios, ratio);
    }

    public static Camera.Size selectClosestSize(List<SizeEntry> fitSizes, double ratio) {
        List<SizeEntry> diffSizes = new ArrayList<>();

        for (int i = 0; i < fitSizes.size(); i++) {
            // SizeEntry's ratio field now holds the distance from the target; an empty list makes
            // get(0) throw.
            diffSizes.add(new SizeEntry(Math.abs(fitSizes.get(i).getRatio() - ratio), fitSizes.get(i).getSize()));
        }

        Collections.sort(diffSizes, new DiffComparator());

        return diffSizes.get(0).getSize();
    }

    private static class WidthComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size size1, Camera.Size size2) {
            if (size1.width == size2.width) {
                return 0;
            }
            return size1.width > size2.width ? -1 : 1;
        }
    }

    private static class DiffComparator implements Comparator<SizeEntry> {
        @Override
        public int compare(SizeEntry sizeEntry1, SizeEntry sizeEntry2) {
            if (sizeEntry1.getRatio() == sizeEntry2.getRatio()) {
                return 0;
            }
            return sizeEntry1.getRatio() > sizeEntry2.getRatio() ? 1 : -1;
        }
    }
}
