package app.dialog;

import android.view.View;

/**
 * Refresh action of GraphVerifyDialog. It calls onVerified only, which asks for a new graph code.
 */
public class ActionClickListener implements View.OnClickListener {
    public final GraphVerifyDialog dialog;

    public ActionClickListener(GraphVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        GraphVerifyDialog.getListener(dialog).onVerified();
    }
}
