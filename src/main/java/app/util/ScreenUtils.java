package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen sizes and dp/px conversion. Every size is read from the context's resources or display
 * at call time; init only keeps the density of the first screen that asks for it.
 */
public final class ScreenUtils {

    /**
     * Density of the last screen passed to init; 0 until init has run, and then dp2px falls back
     * to it when no context is given.
     */
    public static float density;

    private ScreenUtils() {
    }

    /**
     * Called from the base screens' onCreate before the status bar is styled.
     */
    public static void init(Activity activity) {
        density = activity.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Real size of the default display, including system bars where the platform reports them.
     */
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealSize(size);
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            size.set(metrics.widthPixels, metrics.heightPixels);
        }
        return size;
    }

    /**
     * Height of the platform status bar dimen, or 0 when the platform does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Rotation of the default display in degrees: 0, 90, 180 or 270.
     */
    public static int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        switch (display.getRotation()) {
            case android.view.Surface.ROTATION_90:
                return 90;
            case android.view.Surface.ROTATION_180:
                return 180;
            case android.view.Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * The night-mode bits of the current configuration: Configuration.UI_MODE_NIGHT_YES,
     * UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED.
     */
    public static int getAppMode(Context context) {
        return context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    /**
     * Rounds to the nearest pixel: 4 dp at density 2.75 gives 11 px.
     */
    public static int dp2px(Context context, float dp) {
        float scale = context != null ? context.getResources().getDisplayMetrics().density : density;
        return (int) (dp * scale + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
