/*
 * Stops the back key from closing the promise dialog.
 */
package agreement.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class AntiEpidemicBackKey implements DialogInterface.OnKeyListener {

    public final AntiEpidemicPromiseDialog owner;

    public AntiEpidemicBackKey(AntiEpidemicPromiseDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // True consumes back presses; any other key returns false and keeps default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
