/*
 * Forwards a left-button click to the fragment's callback as the string "left" when a callback is
 * set; it does not close the dialog.
 */
package agreement.dialog;

import android.view.View;

public class LeftClickListener implements View.OnClickListener {
    public final MessageDialogFragment fragment;

    public LeftClickListener(MessageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MessageDialogFragment.getCallback(fragment) != null) {
            MessageDialogFragment.getCallback(fragment).onResult("left");
        }
    }
}
