/*
 * Edit-text input filter that deletes from inserted text every character other than ASCII letters,
 * digits and ideographs in the range 一 to 龥.
 */
package app.certificate;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class AccountNameFilter implements InputFilter {
    public final InputFilterRules filterHelper;

    public AccountNameFilter(InputFilterRules inputFilterRules) {
        this.filterHelper = inputFilterRules;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Runs on the whole source sequence, not just start to end; e.g. pasting "a b-中" inserts
        // "ab中".
        return Pattern.compile("[^a-zA-Z0-9一-龥]").matcher(charSequence).replaceAll("").trim();
    }
}
