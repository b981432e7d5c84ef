/*
 * Input filter that lets inserted text through only when every character passes the CJK check in
 * InputFilterRules, rejecting it entirely otherwise.
 */
package app.certificate;

import android.text.InputFilter;
import android.text.Spanned;

public class CjkTextFilter implements InputFilter {
    public final InputFilterRules filterHelper;

    public CjkTextFilter(InputFilterRules inputFilterRules) {
        this.filterHelper = inputFilterRules;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // A single non-CJK character rejects the whole insertion; null tells the framework to keep
        // the text as typed.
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
