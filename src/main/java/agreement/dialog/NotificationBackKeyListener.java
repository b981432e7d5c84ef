package agreement.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Returns true for both the down and up events of the back key, so back never reaches the dialog.
 * Other keys pass through.
 */
public class NotificationBackKeyListener implements DialogInterface.OnKeyListener {
    public final NotificationDialogFragment fragment;

    public NotificationBackKeyListener(NotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Consumes the back key so it does not close the dialog
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
