/*
 * Shows a centered dialog with the new version text and two buttons. The No button gets a
 * NoClickListener and the Yes button a NewVersionConfirmClickListener. Each one dismisses this
 * dialog, then calls onCancel or onConfirm on the listener read through getListener. onStart sizes
 * the window to 85% of the screen width and turns off cancel by back press and by outside touch.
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

import androidx.fragment.app.DialogFragment;
import app.util.ScreenUtils;

import com.cyrelio.rtec_standard.R;

public class NewVersionDialog extends DialogFragment {

    public NewVersionListener listener;
    public String versionText;

    public NewVersionDialog() {
    }

    /**
     * Both button handlers check the listener for null before calling it.
     */
    public NewVersionDialog(NewVersionListener listener, String versionText) {
        this.listener = listener;
        this.versionText = versionText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // Rebuilt by the system: the caller's callback is gone, so the dialog closes.
            dismiss();
        }
    }

    /**
     * Static accessor that NoClickListener and NewVersionConfirmClickListener use to reach the
     * listener.
     */
    public static NewVersionListener getListener(NewVersionDialog dialog) {
        return dialog.listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //去顶部Title
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent); //背景透明
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        View view = inflater.inflate(R.layout.dialog_app_new_version, null);

        TextView tvNewVersion = view.findViewById(R.id.tv_new_version); //版本号

        // The version text is shown exactly as passed to the constructor.
        tvNewVersion.setText(versionText);


        view.findViewById(R.id.tv_no).setOnClickListener(new NoClickListener(this));
        view.findViewById(R.id.tv_yes).setOnClickListener(new NewVersionConfirmClickListener(this));
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Example: a screen width of 720 gives 612; this replaces the MATCH_PARENT width set in
        // onCreateView.
        final int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);

        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
        // Set after super.onStart has shown the dialog, so back presses and outside taps leave it
        // open.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    public interface NewVersionListener {

        void onConfirm();

        void onCancel();
    }
}
