/*
 * Time gate sharing one static timestamp across all callers.
 */
package app.certificate;

public class ThrottleUtil {
    public static long lastCheckTime = 0;

    public static boolean isWithinInterval(long millis) {
        boolean withinInterval = true;
        // The first call returns false because the timestamp starts at zero; with millis 1000, a
        // call 500 ms later gives true, and one 1200 ms later gives false and restarts the window.
        if (System.currentTimeMillis() - lastCheckTime > millis) {
            withinInterval = false;
            lastCheckTime = System.currentTimeMillis();
        }
        return withinInterval;
    }
}
