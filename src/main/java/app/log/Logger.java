/*
 * Level-named wrappers that each forward a tag and message to log with a fixed numeric level;
 * logDefault passes a null tag with the debug level. Since log discards its arguments, these calls
 * produce no output or side effects.
 */
package app.log;

public class Logger {

    private static final int VERBOSE_LEVEL = 2;
    private static final int INFO_LEVEL = 1;
    private static final int DEBUG_LEVEL = 5;
    private static final int WARN_LEVEL = 4;
    private static final int TEXT_LEVEL = 3;

    public static void log(int level, String tag, Object message) {
        // Intentionally does nothing.
    }

    public static void logText(String tag, String message) {
        log(TEXT_LEVEL, tag, message);
    }
    public static void logInfo(String tag, Object message){
        log(INFO_LEVEL, tag, message);
    }

    public static void logDebug(String tag, Object message) {
        log(DEBUG_LEVEL,tag, message);
    }

    public static void logWarn(String tag, Object message) {
        log(WARN_LEVEL, tag, message);
    }

    /**
     * The tagged variant uses the verbose level, 2.
     */
    public static void logTagged(String tag, Object message) {
        log(VERBOSE_LEVEL, tag, message);
    }

    public static void logDefault(Object message) {
        log(DEBUG_LEVEL, null, message);
    }

}
