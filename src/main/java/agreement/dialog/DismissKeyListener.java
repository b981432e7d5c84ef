package agreement.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Returns true for both the down and up events of the back key, so back never reaches the dialog;
 * other keys pass through.
 */
public class DismissKeyListener implements DialogInterface.OnKeyListener {
    public final AgreementDialog owner;

    public DismissKeyListener(AgreementDialog owner) {
        this.owner = owner;
    }

    // Consumes the back key so it does not close the dialog
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
