/*
 * Holds one helper that returns its argument unchanged, null included.
 */
package app.certificate;

public class StringUtil {
    public static String identity(String str) {
        return str;
    }
}
