package app.modules.main.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Enables a button only while a condition holds and every watched field has text; the state is
 * recomputed after each edit of any of the fields.
 */
public class InputWatcher {

    public void watch(final boolean condition, final View button, final TextView... fields) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean filled = condition;
                for (TextView field : fields) {
                    if (TextUtils.isEmpty(field.getText())) {
                        filled = false;
                        break;
                    }
                }
                button.setEnabled(filled);
            }
        };
        for (TextView field : fields) {
            field.addTextChangedListener(watcher);
        }
    }
}
