package agreement.dialog;

import android.view.View;

/**
 * Agree handler: it calls owner.Y() first, then the listener's onConfirm.
 */
public class AntiEpidemicAgreeClick implements View.OnClickListener {
    public final AntiEpidemicPromiseDialog owner;

    public AntiEpidemicAgreeClick(AntiEpidemicPromiseDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.Y();
        // Expects setListener to have been called, since the listener is invoked directly.
        AntiEpidemicPromiseDialog.getListener(owner).onConfirm();
    }
}
