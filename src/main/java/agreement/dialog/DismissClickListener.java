package agreement.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final AgreementDialog owner;

    public DismissClickListener(AgreementDialog owner) {
        this.owner = owner;
    }

    /**
     * Calls dismiss() on the owning AgreementDialog for any click.
     */
    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
