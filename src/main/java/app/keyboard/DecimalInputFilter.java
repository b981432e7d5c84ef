package app.keyboard;

import android.text.InputFilter;
import android.text.Spanned;

import com.cyrelio.basemodule.view.DecimalEditText;

/**
 * 输入过滤器
 */

public class DecimalInputFilter implements InputFilter {

    public final DecimalEditText editText;

    public DecimalInputFilter(DecimalEditText editText) {
        super();
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String oldText = dest.toString();
        // A lone "." typed into an empty field becomes "0.", so the text never starts with a
        // point.
        if (source.equals(".") && oldText.length() == 0) {
            //如果第一个是点"."，则在第一个字符前添加0
            return "0."; 
        }
        // Once a point exists, an edit whose end lies more than decimalNumberOf places after it
        // is dropped. With 2 places, "1.2" accepts a third digit but "1.23" does not. Returning
        // null keeps the input.
        if (oldText.contains(".")) {
            //已经存在"."时，限制小数点后的位数
            if (dend - oldText.indexOf(".") >= DecimalEditText.decimalNumberOf(editText) + 1) {
                return "";
            }
        }
        return null;
    }
}
