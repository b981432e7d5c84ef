package agreement.dialog;

import android.view.View;

/**
 * Click handler that forwards the agree tap to CommonDialog.dismiss.
 */
public class ProtocolAgreeClick implements View.OnClickListener {
    public final CommonDialog owner;

    public ProtocolAgreeClick(CommonDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
