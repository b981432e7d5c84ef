package agreement.dialog;

import android.view.View;

/**
 * Cancel button handler: it notifies the listener, if one is set, then calls owner.dismiss().
 */
public class CancelClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialog owner;

    public CancelClickListener(PrivacyPolicyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (PrivacyPolicyDialog.getListener(owner) != null) {
            PrivacyPolicyDialog.getListener(owner).onCancel();
        }
        // Runs even when no listener is set.
        owner.dismiss();
    }
}
