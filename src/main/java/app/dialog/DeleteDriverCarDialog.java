/*
 * onCreateView builds the prompt and wires its two buttons to ConfirmClickListener and
 * CancelClickListener, which read the shared listener field through getListener. Callers create it
 * with the content constructor and may call setListener before showing it. onStart then sets the
 * final window size.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.util.ScreenUtils;
import androidx.fragment.app.DialogFragment;

/**
 * Centered confirm/cancel prompt showing the given content text. Both buttons call dismiss() before the
 * optional listener.
 */
public class DeleteDriverCarDialog extends DialogFragment {

    /**
     * Only the one-argument constructor sets this, and it is not written to the instance state.
     */
    public String content;

    /**
     * May stay null; both buttons still dismiss without it.
     */
    public DeleteConfirmListener listener;

    /**
     * Needed so the system can recreate the fragment; content stays null in that case.
     */
    public DeleteDriverCarDialog() {
    }

    public DeleteDriverCarDialog(String content) {
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (content == null) {
            // Rebuilt by the system: the caller's text is gone, so the dialog closes.
            dismiss();
        }
    }

    /**
     * Static accessor used by the button listeners in this package.
     */
    public static DeleteConfirmListener getListener(DeleteDriverCarDialog dialog) {
        return dialog.listener;
    }

    public void setListener(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // The layout is inflated with no parent, so its root layout params are ignored and the
        // window sizing in onStart governs.
        View root = inflater.inflate(R.layout.dialog_gov_del_driver_car, null);
        TextView contentView = root.findViewById(R.id.tv_content);
        contentView.setText(content);

        View confirm = root.findViewById(R.id.btn_confirm);
        confirm.setOnClickListener(new ConfirmClickListener(this));

        View cancel = root.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new CancelClickListener(this));

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        // 85% of the screen width, truncated: 720 pixels give 612. This overrides the MATCH_PARENT
        // width set in onCreateView.
        int ww = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);

        Window window = getDialog().getWindow();

        window.setLayout(ww, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setBackgroundDrawable(null);
    }

    public interface DeleteConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
