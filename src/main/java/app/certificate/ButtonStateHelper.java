package app.certificate;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Keeps a submit button enabled only while two caller conditions hold and every watched field has
 * text. Each call adds a watcher to every field; the button state is recomputed on each text
 * change (callers set a field's text to itself right after, to get a first evaluation).
 * The conditions are taken as passed: a caller whose condition changes calls again, and the newest
 * watcher, running last, decides.
 */
public class ButtonStateHelper {

    public void bindInputs(boolean firstCondition, boolean secondCondition, View button, TextView... inputs) {
        watch(firstCondition, secondCondition, button, inputs);
    }

    public void updateState(boolean firstCondition, boolean secondCondition, View button, TextView... inputs) {
        watch(firstCondition, secondCondition, button, inputs);
    }

    public void updateButtonState(boolean firstCondition, boolean secondCondition, View button, TextView... inputs) {
        watch(firstCondition, secondCondition, button, inputs);
    }

    public void bindButtonState(boolean firstCondition, boolean secondCondition, View button, TextView... inputs) {
        watch(firstCondition, secondCondition, button, inputs);
    }

    public final void watch(final boolean firstCondition, final boolean secondCondition, final View button, final TextView... inputs) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                button.setEnabled(isSatisfied(firstCondition, secondCondition, inputs));
            }
        };
        for (TextView input : inputs) {
            input.addTextChangedListener(watcher);
        }
    }

    /**
     * True when both conditions hold and no field is empty; an empty field list counts as filled.
     */
    public static boolean isSatisfied(boolean firstCondition, boolean secondCondition, TextView... inputs) {
        if (!firstCondition || !secondCondition) {
            return false;
        }
        for (TextView input : inputs) {
            if (TextUtils.isEmpty(input.getText())) {
                return false;
            }
        }
        return true;
    }
}
