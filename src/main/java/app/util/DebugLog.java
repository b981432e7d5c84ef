/*
 * Provides a logging hook whose body is empty, so every call discards its text.
 */
package app.util;

public class DebugLog {
    public static void debugLog(String text) {}
}
