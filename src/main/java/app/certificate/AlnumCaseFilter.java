/*
 * Edit-text input filter that keeps only ASCII letters of either case and digits in inserted text,
 * dropping everything else.
 */
package app.certificate;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class AlnumCaseFilter implements InputFilter {
    public final InputFilterRules filterHelper;

    public AlnumCaseFilter(InputFilterRules inputFilterRules) {
        this.filterHelper = inputFilterRules;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // e.g. typing "Ab-3 中" inserts "Ab3"; when nothing survives, the empty result rejects the
        // keystroke.
        return Pattern.compile("[^A-Z0-9a-z]").matcher(charSequence).replaceAll("").trim();
    }
}
