/*
 * Splits the query part of a URL-like string into a key-to-value map, without decoding percent
 * escapes.
 */
package app.certificate;

import java.util.HashMap;
import java.util.Map;

public class UrlParams {
    public static Map<String, String> parseQuery(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        String substring = extractQuery(str);
        if (substring == null) {
            return hashMap;
        }
        String[] split = substring.split("[&]");
        for (String str2 : split) {
            // Only the part between the first two '=' is kept: "a=1&b&c=2=3" gives a→1, b→"", c→2;
            // a repeated key keeps its last value.
            String[] split2 = str2.split("[=]");
            if (split2.length > 1) {
                hashMap.put(split2[0], split2[1]);
            } else if (!split2[0].isEmpty()) {
                hashMap.put(split2[0], "");
            }
        }
        return hashMap;
    }

    public static String extractQuery(String str) {
        String trim = str.trim();
        // Takes the text between the first and second '?'; "x?a=1" gives "a=1", while "x" or "x?"
        // give null.
        String[] split = trim.split("[?]");
        if (trim.length() > 1 && split.length > 1 && split[1] != null) {
            return split[1];
        }
        return null;
    }
}
