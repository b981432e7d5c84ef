/*
 * Stops the back key from closing the privacy dialog: back returns true and is consumed, other
 * keys return false.
 */
package agreement.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener implements DialogInterface.OnKeyListener {

    public final PrivacyPolicyDialog owner;

    public BackKeyListener(PrivacyPolicyDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
