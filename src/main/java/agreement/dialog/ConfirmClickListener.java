package agreement.dialog;

import android.view.View;

/**
 * Confirm button handler: it notifies the listener, if one is set, then calls owner.dismiss().
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialog owner;

    public ConfirmClickListener(PrivacyPolicyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (PrivacyPolicyDialog.getListener(owner) != null) {
            PrivacyPolicyDialog.getListener(owner).onConfirm();
        }
        // Runs even when no listener is set.
        owner.dismiss();
    }
}
