/*
 * Key listener that PicDialog installs so the back key cannot close it.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener implements DialogInterface.OnKeyListener {

    public final PicDialog dialog;

    public BackKeyListener(PicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true for both the down and the up event consumes back entirely; any other key
        // returns false and passes on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
