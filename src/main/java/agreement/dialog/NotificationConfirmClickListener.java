package agreement.dialog;

import android.view.View;

public class NotificationConfirmClickListener implements View.OnClickListener {
    public final NotificationDialogFragment fragment;

    public NotificationConfirmClickListener(NotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Calls onConfirm only when a callback is set, then calls dismiss() on the fragment either way.
     */
    @Override
    public void onClick(View v) {
        if (NotificationDialogFragment.getCallback(fragment) != null) {
            NotificationDialogFragment.getCallback(fragment).onConfirm();
        }

        fragment.dismiss();
    }
}
