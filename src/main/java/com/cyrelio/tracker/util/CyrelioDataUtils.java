package com.cyrelio.tracker.util;

import com.cyrelio.tracker.ScreenTracker;

/**
 * Helpers shared by the lifecycle callbacks.
 */
public final class CyrelioDataUtils {

    private CyrelioDataUtils() {
    }

    /**
     * The name a screen (activity or fragment) reports for itself through ScreenTracker, or its
     * class name when it is not a ScreenTracker; null for null.
     */
    public static String getScreenName(Object screen) {
        if (screen == null) {
            return null;
        }
        if (screen instanceof ScreenTracker) {
            return ((ScreenTracker) screen).getScreenName();
        }
        return screen.getClass().getName();
    }
}
