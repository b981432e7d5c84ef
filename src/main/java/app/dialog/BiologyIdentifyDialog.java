/*
 * Shows a centered confirm/cancel dialog and passes each button tap to an optional Listener.
 * onCreateView removes the title, makes the window background transparent, docks it to the center
 * and inflates the layout. onStart then resizes the window to 85% of screen width. Taps do nothing
 * while no listener is set.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cyrelio.rtec_standard.R;

import app.util.ScreenUtils;
import androidx.fragment.app.DialogFragment;

public class BiologyIdentifyDialog extends DialogFragment {

    public BiologyIdentifyDialog.Listener listener;

    /**
     * Static accessor that returns whatever listener is stored on the given dialog, possibly null.
     */
    public static BiologyIdentifyDialog.Listener getListener(BiologyIdentifyDialog dialog) {
        return dialog.listener;
    }

    public void setListener(BiologyIdentifyDialog.Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // The layout is inflated with no parent, so the final window size comes from onStart
        // rather than the layout's root parameters.
        View view = inflater.inflate(R.layout.dialog_biology_identify_close, null);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is truncated to whole pixels, e.g. a 1080 px wide screen gives (int) 918.0 =
        // 918 px.
        int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This replaces the transparent background set in onCreateView with no background drawable
        // at all.
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
