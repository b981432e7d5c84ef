/*
 * Plain string checks for form input; each returns false for null or empty text.
 */
package app.certificate;

import android.text.TextUtils;

public class InputValidator {
    public static boolean isNotBlank(String str) {
        return (str == null || str.length() == 0 || str.trim().isEmpty()) ? false : true;
    }

    public static boolean isPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Needs exactly eleven digits, the first of them 1.
        return phone.matches("^(1)\\d{10}$");
    }

    public static boolean isFourDigits(String str) {
        // Counts characters only, so "ab12" also passes.
        return !TextUtils.isEmpty(str) && str.length() == 4;
    }

    public static boolean isSixDigits(String str) {
        return !TextUtils.isEmpty(str) && str.length() == 6;
    }
}
