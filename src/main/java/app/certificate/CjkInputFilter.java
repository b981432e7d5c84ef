/*
 * Input filter that accepts inserted text only if each character passes the shared CJK test of
 * InputFilterRules; otherwise the whole insertion is dropped.
 */
package app.certificate;

import android.text.InputFilter;
import android.text.Spanned;

public class CjkInputFilter implements InputFilter {
    public final InputFilterRules filterHelper;

    public CjkInputFilter(InputFilterRules inputFilterRules) {
        this.filterHelper = inputFilterRules;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Returning null keeps the source unchanged; the first failing character returns "" and
        // discards it all, e.g. "中a" inserts nothing.
        while (i < i2) {
            boolean isCjk = InputFilterRules.isCjkCharOf(this.filterHelper, charSequence.charAt(i));
            if (!isCjk) {
                return "";
            }
            i++;
        }
        return null;
    }
}
