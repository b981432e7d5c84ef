/*
 * Inflates the notification layout and wires its confirm and cancel views to listeners that report
 * to the callback and then dismiss. It also sizes the window on each start. onStart reapplies the
 * non-cancelable settings, which need the dialog to exist.
 */
package agreement.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.util.ScreenUtils;

import androidx.fragment.app.DialogFragment;

import com.cyrelio.rtec_standard.R;

/**
 * Confirm and cancel dialog. Both buttons report through the callback and then call dismiss(). Back,
 * outside touch and cancel are all blocked.
 */
public class NotificationDialogFragment extends DialogFragment {

    /**
     * This may stay null; the click listeners then only dismiss the dialog.
     */
    public NotificationCallback callback;

    public static NotificationCallback getCallback(NotificationDialogFragment fragment) {
        return fragment.callback;
    }

    public void setCallback(NotificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the dialog gets its content view, which happens after onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        // The view is inflated with no parent, so the root's layout params are dropped; the window
        // size set in onStart governs the width.
        View view = inflater.inflate(R.layout.dialog_notification, null);

        bindButtons(view);
        return view;
    }

    public final void bindButtons(View v) {
        v.findViewById(R.id.tv_confirm).setOnClickListener(new NotificationConfirmClickListener(this));
        v.findViewById(R.id.tv_cancel).setOnClickListener(new NotificationCancelClickListener(this));
    }

    public final void setupDialog() {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // The key listener consumes back, on top of setCancelable(false).
        getDialog().setOnKeyListener(new NotificationBackKeyListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // 85% of the width returned by ScreenUtils, replacing the MATCH_PARENT width from
        // onCreateView because onStart runs after it.
        int mWidth = (int) (0.85 * ScreenUtils.getScreenWidth(getContext()));
        getDialog().getWindow().setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);

        setupDialog();
    }

    public interface NotificationCallback {
        void onConfirm();

        void onCancel();
    }
}
