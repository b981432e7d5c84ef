/*
 * Masks personal strings for display by replacing characters with asterisks. It offers masking by
 * a numeric type code, names that keep their first and last character, and ID numbers that keep
 * their first three and last four characters. A further helper drops text up to the third
 * occurrence of a character. Each method is static and works only on its argument.
 */
package app.certificate;

import android.text.TextUtils;

public class DataMasker {
    /**
     * 根据指定的类型对字符串进行掩码处理
     * type 指定的类型:
     * 1、2 - 18位时隐藏前14位，长度大于4时只保留后4位，长度为4时替换第3、4位
     * 3 - 替换第3、4位
     * 8 - 长度大于4时将最后5位替换为****
     */
    public static String maskByType(int type, String result) {
        // Other type values return the string unchanged; types 1, 2, 3 and 8 need a non-null
        // string.
        switch (type) {
            case 1:
            case 2:
                if (result.length() == 18) {
                    result = new StringBuilder(result).replace(0, 14, "**************").toString();
                } else if (result.length() > 4) {
                    // Keeps the last four characters, e.g. "123456" becomes "**3456"; a length-18
                    // string handled above would get the same 14 stars plus four.
                    int len = result.length();
                    StringBuilder indicatorsForHide = new StringBuilder();
                    for (int i = 0; i < result.length() - 4; i++)
                        indicatorsForHide.append("*");
                    result = new StringBuilder(result).replace(0, len - 4, indicatorsForHide.toString()).toString();
                } else {
                    // Only a length of exactly 4 reaches this replace, e.g. "ABCD" becomes "AB**";
                    // shorter strings stay as they are.
                    if (result.length() >= 4)
                        result = new StringBuilder(result).replace(2, 4, "**").toString();
                }
                break;

            case 3:
                if (result.length() >= 4)
                    result = new StringBuilder(result).replace(2, 4, "**").toString();
                break;

            case 8:
                // Replaces the last five characters with four stars, so the string loses one
                // character: "ABCDEFG" becomes "AB****".
                if (result.length() > 4)
                    result = new StringBuilder(result).replace(result.length() - 5, result.length(), "****").toString();
                break;
        }
        return result;
    }

    /**
     * 以*号形式隐藏姓名中除首尾外的字，两个字时隐藏第二个字
     */
    public static String maskName(String name) {
        if (!TextUtils.isEmpty(name)) {
            int length = name.length();
            StringBuilder buffer = new StringBuilder();
            buffer.append(name.substring(0, 1));
            if (length == 1)
                return buffer.toString();
            // Two characters give the first plus one star, e.g. "AB" to "A*"; longer names star
            // every middle character, e.g. "ABCD" to "A**D".
            if (length == 2)
                buffer.append("*");
            else if (length > 2) {
                for (int i = 1; i < length - 1; i++)
                    buffer.append("*");
                buffer.append(name.substring(length - 1));
            } else
                return "";
            return buffer.toString();
        }
        return "";

    }

    /**
     * 从字符串中找出特定的字符，截取第三个后边的字符串
     */
    public static String stripUntilThirdChar(String string, char c) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        char[] chars = string.toCharArray();
        int count = 0;
        int i = 0;
        // i ends just past the third match, e.g. "a-b-c-d" with '-' stops at 6 and returns "d";
        // fewer than three matches consume the whole string and return "".
        while (i < chars.length && count != 3) {
            if (chars[i] == c)
                count++;
            i++;
        }
        return string.substring(i);
    }

    /**
     * 前端脱敏展示
     * 身份证号展示前三位后四位，中间用*代替。
     */
    public static String maskIdNumber(String idNumber) {
        if (!TextUtils.isEmpty(idNumber)) {
            int length = idNumber.length();
            StringBuilder buffer = new StringBuilder();
            // An 18-character number gives three characters, 11 stars and the last four.
            buffer.append(idNumber.substring(0, 3));
            for (int i = 3; i < length - 4; i++)
                buffer.append("*");
            buffer.append(idNumber.substring(length - 4));
            return buffer.toString();
        }
        return "";
    }
}
