/*
 * Recolors a view's background fill; the background must be a GradientDrawable or the cast throws.
 */
package app.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class DrawableUtils {
    public static void setShapeColor(View view, int color) {
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(color);
    }
}
