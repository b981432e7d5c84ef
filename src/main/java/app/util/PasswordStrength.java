/*
 * Scores password strength from character-class counts and checks a format rule. The score adds
 * points for trimmed length, case mix, digit count, symbol count and class combinations; it is 0
 * for blank input and at most 100. The validator instead requires 8–16 characters drawn from at
 * least three of uppercase, lowercase, digits and symbols.
 */
package app.util;

import androidx.appcompat.widget.AppCompatEditText;

import static app.util.CharCounter.countDigits;
import static app.util.CharCounter.countLowercase;
import static app.util.CharCounter.countSymbols;
import static app.util.CharCounter.countUppercase;
import static app.util.CharCounter.isBlank;

public class PasswordStrength {

    public static int getPasswordStrength(String password) {
        if (isBlank(password)) {
            return 0;
        }

        // Scoring uses the trimmed text, so surrounding spaces add nothing while inner spaces
        // count as symbols.
        String trim = password.trim();

        int calc = 0;

        if (trim.length() <= 4) {// 密码位数小于等于4 密码强度点数为5
            calc += 5;
        } else if (trim.length() >= 8) { // 密码位数大于等于8 密码强度点数为25
            calc += 25;
        } else {
            calc += 10;  //大于4小于8 密码强度点数为10
        }
        // 只包含小写字母或大写字母之一 密码强度点数为10；同时包含大小写字母 密码强度点数为20
        if (countLowercase(trim) == 0 && countUppercase(trim) == 0) {
            calc += 0;
        } else if ((countLowercase(trim) > 0 && countUppercase(trim) == 0) || (countLowercase(trim) == 0 && countUppercase(trim) > 0)) {
            calc += 10;
        } else if (countLowercase(trim) > 0 && countUppercase(trim) > 0) {
            calc += 20;
        }

        // 密码含1-2个数字 10点，3个及以上 20点
        if (countDigits(trim) < 1) {
            calc += 0;
        } else if (countDigits(trim) >= 3) {
            calc += 20;
        } else {
            calc += 10;
        }

        // 密码包含特殊字符 1个 10点，多于1个 25点
        if (countSymbols(trim) < 1) {
            calc += 0;
        } else if (countSymbols(trim) == 1) {
            calc += 10;
        } else if (countSymbols(trim) > 1) {
            calc += 25;
        }

        // 同时包含字母、数字  密码强度点数为2
        if ((countLowercase(trim) > 0 || countUppercase(trim) > 0) && countDigits(trim) > 0) {
            calc += 2;
        }

        // 同时包含字母、数字、特殊符号  密码强度点数为3
        if ((countLowercase(trim) > 0 || countUppercase(trim) > 0) && countDigits(trim) > 0 && countSymbols(trim) > 0) {
            calc += 3;
        }

        // 同时包含大写字母、小写字母、数字、特殊符号  密码强度点数为5
        if (countLowercase(trim) > 0 && countUppercase(trim) > 0 && countDigits(trim) > 0 && countSymbols(trim) > 0) {
            calc += 5;
        }
        return calc;
    }

    public static boolean isValidPassword(AppCompatEditText password) {
        // Each negative lookahead rejects a string made only of one pair of classes: letters only,
        // upper+digits, upper+symbols, lower+digits, lower+symbols, digits+symbols. This also
        // rejects single-class strings, so at least three classes are needed; "abcd1234" fails,
        // "Abcd1234" passes.
        String regex = "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,16}$";
        return password.getText().toString().trim().matches(regex);
    }
}
