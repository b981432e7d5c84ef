/*
 * Feeds key codes from the keyboard view into the controller's EditText at the selection start and
 * switches layouts as the text changes. Shift toggles layouts, cancel deletes one character before
 * the cursor, and any other code is inserted as a single char.
 */
package app.keyboard;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;

/**
 * 键盘监听
 */
public class KeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
    public final SoftKeyboardController softKeyboardController;

    public KeyboardActionListener(SoftKeyboardController softKeyboardController) {
        this.softKeyboardController = softKeyboardController;
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable editable = SoftKeyboardController.getEditText(softKeyboardController).getText();
        int start = SoftKeyboardController.getEditText(softKeyboardController).getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            softKeyboardController.toggleKeyboard();
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // 删除
            if (editable != null && editable.length() > 0) {
                // Erasing the last remaining character returns to the province layout, so the
                // first character can be picked again.
                if (editable.length() == 1) {
                    softKeyboardController.switchKeyboard(false);
                }
                // At cursor position 0 there is nothing before the cursor to delete.
                if (start > 0) {
                    editable.delete(start - 1, start);
                }
            }
        } else {
            editable.insert(start, Character.toString((char) primaryCode));
            // matches requires the whole text to fit the pattern, so only text that is exactly one
            // Chinese character switches to the number-or-letter layout. Once a second character
            // is present, the switch no longer fires.
            if (SoftKeyboardController.getEditText(softKeyboardController).getText().toString().matches(SoftKeyboardController.getChinesePattern(softKeyboardController))) {
                softKeyboardController.switchKeyboard(true);
            }
        }
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
