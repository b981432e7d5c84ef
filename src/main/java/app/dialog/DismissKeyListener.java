/*
 * Consumes the back key, on both its down and up events, for the GraphVerifyDialog it holds, so
 * back cannot close that dialog; other keys pass through.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class DismissKeyListener implements DialogInterface.OnKeyListener {
    public final GraphVerifyDialog dialog;

    public DismissKeyListener(GraphVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
