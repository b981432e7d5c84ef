package agreement.dialog;

import android.view.View;

/**
 * Agree handler: it calls owner.dismiss() first, then the listener's onConfirm.
 */
public class AntiEpidemicAgreeClick implements View.OnClickListener {
    public final AntiEpidemicPromiseDialog owner;

    public AntiEpidemicAgreeClick(AntiEpidemicPromiseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.dismiss();
        // Expects setListener to have been called, since the listener is invoked directly.
        AntiEpidemicPromiseDialog.getListener(owner).onConfirm();
    }
}
