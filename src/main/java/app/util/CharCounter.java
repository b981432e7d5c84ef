/*
 * Counts a string's characters by ASCII class: lowercase a–z, uppercase A–Z, digits 0–9, and
 * everything else as symbols. It also provides a blank check. Every counter calls toCharArray, so
 * a null text throws.
 */
package app.util;

public class CharCounter {

    public static int countLowercase(String text) {
        char[] chr = text.toCharArray();
        int countLower = 0; // 小写字母个数
        for (int k = 0; k < text.length(); k++) {
            if (chr[k] >= 'a' && chr[k] <= 'z') // 小写字母
                countLower++;
        }
        return countLower;
    }

    public static int countDigits(String text) {
        char[] chr = text.toCharArray();
        int countDigits = 0;
        for (int k = 0; k < text.length(); k++) {
            if (chr[k] >= 48 && chr[k] <= 57) // 数字
                countDigits++;
        }
        return countDigits;
    }

    public static int countSymbols(String text) {
        // Everything outside the three ASCII ranges counts as a symbol here, including spaces and
        // non-ASCII letters.
        int countSymbols = text.length() - countLowercase(text) - countUppercase(text)
                - countDigits(text); // 除去大小写字母和数字后剩下的肯定都是特殊符号
        return countSymbols;
    }

    public static int countUppercase(String text) {
        char[] chr = text.toCharArray();
        int countUpper = 0;
        for (int k = 0; k < text.length(); k++) {
            if (chr[k] >= 65 && chr[k] <= 90) // 大写字母
                countUpper++;
        }
        return countUpper;
    }

    public static boolean isBlank(String string) {
        if (string == null) {
            return true;
        }
        // trim strips leading and trailing chars up to U+0020, so a whitespace-only string counts
        // as blank.
        String trim = string.trim();
        if (trim.equals("")) {
            return true;
        }
        return false;
    }
}
