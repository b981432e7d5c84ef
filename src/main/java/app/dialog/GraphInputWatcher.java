package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-evaluates the dialog's confirm button after every edit of the image-code field.
 */
public class GraphInputWatcher implements TextWatcher {
    public final GraphVerifyDialog dialog;

    public GraphInputWatcher(GraphVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        dialog.updateConfirmState();
    }
}
