/*
 * Shows a titleless, centered tip dialog whose only wired control is a cancel button. onCreateView
 * strips the title and background, inflates the layout and gives the button to
 * RegionCancelClickListener. That listener dismisses the dialog and then calls the optional
 * AcceptRegionListener, which it reads through getListener. onStart runs after the view exists and
 * sets the final window size.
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

public class AcceptRegionDialog extends DialogFragment {
    /**
     * Optional; while null, cancel only dismisses.
     */
    public AcceptRegionListener listener;

    public static AcceptRegionListener getListener(AcceptRegionDialog dialog) {
        return dialog.listener;
    }

    public void setListener(AcceptRegionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the dialog gets its content, so this call
        // comes first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        View root = inflater.inflate(R.layout.dialog_accept_region_tip, null);

        View cancel = root.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new RegionCancelClickListener(this));

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The width is 85% of the screen, truncated, so a 1080-pixel screen gives 918. It replaces
        // the MATCH_PARENT width set in onCreateView.
        int ww = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);

        Window window = getDialog().getWindow();

        window.setLayout(ww, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setBackgroundDrawable(null);
    }

    public interface AcceptRegionListener {

        void onCancel();
    }
}
