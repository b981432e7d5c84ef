/*
 * Input filter that keeps only uppercase ASCII letters and digits in inserted text.
 */
package app.certificate;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class UpperAlnumFilter implements InputFilter {
    public final InputFilterRules filterHelper;

    public UpperAlnumFilter(InputFilterRules inputFilterRules) {
        this.filterHelper = inputFilterRules;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Lowercase is dropped, not converted: "aB1c" inserts "B1".
        return Pattern.compile("[^A-Z0-9]").matcher(charSequence).replaceAll("").trim();
    }
}
