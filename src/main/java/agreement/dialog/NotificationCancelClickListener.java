package agreement.dialog;

import android.view.View;

public class NotificationCancelClickListener implements View.OnClickListener {
    public final NotificationDialogFragment fragment;

    public NotificationCancelClickListener(NotificationDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Calls onCancel only when a callback is set, then calls dismiss() on the fragment either way.
     */
    @Override
    public void onClick(View v) {
        if (NotificationDialogFragment.getCallback(fragment) != null) {
            NotificationDialogFragment.getCallback(fragment).onCancel();
        }

        fragment.dismiss();
    }
}
