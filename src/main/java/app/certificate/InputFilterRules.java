/*
 * Holds six preset InputFilter arrays for edit fields, built once in a lazily created shared
 * instance, plus the CJK character test that the CJK filters call back into. Each array pairs a
 * length cap with one content filter, and each content filter keeps a reference to the instance
 * that built it.
 */
package app.certificate;

import android.text.InputFilter;

public class InputFilterRules {
    public InputFilter[] nameFilters;
    public InputFilter[] upperAlnumFilters;
    public InputFilter[] alnumFilters;
    public InputFilter[] cjkFilters;
    public InputFilter[] shortCjkFilters;
    public InputFilter[] alnumCjkFilters;
    public static InputFilterRules instance;

    /**
     * Created on the first call and reused afterwards, so the filters inside are shared by every
     * field that uses these arrays.
     */
    public static InputFilterRules getInstance() {
        if (instance == null) {
            instance = new InputFilterRules();
        }
        return instance;
    }

    public InputFilterRules() {
        // Android applies filters in array order, so the length cap trims an insertion before the
        // content filter removes characters; the caps are 8, 18, 19, 6, 20 and 10.
        nameFilters = new InputFilter[]{new InputFilter.LengthFilter(8), new LoginNameFilter(InputFilterRules.this)};
        upperAlnumFilters = new InputFilter[]{new InputFilter.LengthFilter(18), new UpperAlnumFilter(InputFilterRules.this)};
        alnumFilters = new InputFilter[]{new InputFilter.LengthFilter(19), new AlnumCaseFilter(InputFilterRules.this)};
        shortCjkFilters = new InputFilter[]{new InputFilter.LengthFilter(6), new CjkInputFilter(InputFilterRules.this)};
        alnumCjkFilters = new InputFilter[]{new InputFilter.LengthFilter(20), new AccountNameFilter(InputFilterRules.this)};
        cjkFilters = new InputFilter[]{new InputFilter.LengthFilter(10), new CjkTextFilter(InputFilterRules.this)};
    }

    public static boolean isCjkCharOf(InputFilterRules rules, char c) {
        return rules.isCjkCharacter(c);
    }

    /**
     * Tests one UTF-16 unit by Unicode block: ideographs plus general, CJK and fullwidth
     * punctuation pass, so '，' passes and 'a' fails, while a lone surrogate half is in no listed
     * block and fails.
     */
    public final boolean isCjkCharacter(char c) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
        if (unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }
}
