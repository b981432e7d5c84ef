/*
 * Drives an in-app licence-plate keyboard with two layouts loaded from XML resources: province
 * abbreviations, and numbers and letters. The layouts are shown in a supplied KeyboardView bound
 * to one EditText. The constructor starts on the province layout with key previews off and
 * attaches a KeyboardActionListener that calls back into toggleKeyboard and switchKeyboard.
 * disableSystemKeyboard keeps the system input method from appearing for the EditText, and
 * showKeyboard and hideKeyboard only change the view's visibility.
 */
package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.cyrelio.rtec_standard.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 车牌号软键盘
 */
public class SoftKeyboardController {

    // 匹配单个汉字（省份简称）
    public String chinesePattern = "[\\u4e00-\\u9fa5]";
    public Activity activity;
    public Context context;
    public EditText editText;
    public KeyboardView keyboardView;
    public Keyboard provinceKeyboard;
    public Keyboard numberOrLetterKeyboard;
    /**
     * True means the next toggleKeyboard shows the number-or-letter layout. Both toggleKeyboard
     * and switchKeyboard invert this flag on every call.
     */
    public boolean useAltKeyboard = true;

    public SoftKeyboardController(Activity activity, EditText editText, KeyboardView keyboardView) {
        this.activity = activity;
        this.context = activity;
        this.editText = editText;
        provinceKeyboard = new Keyboard(context, R.xml.province_abbreviation);
        numberOrLetterKeyboard = new Keyboard(context, R.xml.number_or_letters);
        this.keyboardView = keyboardView;
        this.keyboardView.setKeyboard(provinceKeyboard);
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
        // actionListener is a field initializer, so it already holds a listener here even though
        // it is declared below the constructor.
        this.keyboardView.setOnKeyboardActionListener(actionListener);
    }

    public KeyboardView.OnKeyboardActionListener actionListener = new KeyboardActionListener(this);

    public static EditText getEditText(SoftKeyboardController controller) {
        return controller.editText;
    }

    public static String getChinesePattern(SoftKeyboardController controller) {
        return controller.chinesePattern;
    }

    public void toggleKeyboard() {
        if (useAltKeyboard) {
            this.keyboardView.setKeyboard(numberOrLetterKeyboard);
        } else {
            this.keyboardView.setKeyboard(provinceKeyboard);
        }
        useAltKeyboard = !useAltKeyboard;
    }

    /**
     * Picks the layout from status: true shows number-or-letter and false shows province.
     */
    public void switchKeyboard(boolean status) {
        if (status) {
            this.keyboardView.setKeyboard(numberOrLetterKeyboard);
        } else {
            this.keyboardView.setKeyboard(provinceKeyboard);
        }
        useAltKeyboard = !useAltKeyboard;
    }

    public void hideKeyboard() {
        int visibility = keyboardView.getVisibility();
        if (visibility == View.VISIBLE) {
            // INVISIBLE keeps the view's layout space, so the screen does not reflow when the
            // keyboard hides.
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    public void disableSystemKeyboard() {
        // 隐藏系统底部虚拟键盘
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        //禁止系统底部键盘弹起
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName;
        // Each branch picks the EditText method that suppresses the system keyboard on focus for
        // that API level. When neither applies, the TYPE_NULL input type is the fallback.
        if (currentVersion >= 16) {
            // 4.1 及以上
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        } else {
            // 4.0 以下
            methodName = null;
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // getMethod finds only public methods, inherited ones included. If the name is
                // missing, the same TYPE_NULL fallback applies, while other reflection failures
                // are only logged.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }


    public boolean isKeyboardVisible() {
        int visibility = keyboardView.getVisibility();
        return visibility == View.VISIBLE;
    }

    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        // Only VISIBLE counts as shown, so both GONE and INVISIBLE are brought back.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
        // With empty text the layout resets to province, and useAltKeyboard is left unchanged.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            keyboardView.setKeyboard(provinceKeyboard);
        }
    }
}
