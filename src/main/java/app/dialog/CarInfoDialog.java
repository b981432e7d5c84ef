/*
 * Shows a centred confirmation dialog with a confirm and a cancel button, and reports the choice
 * to an optional PlateSelectDialogListener. Each button has its own click class,
 * DeleteCarConfirmListener or DeleteCarCancelListener. That class dismisses the dialog first and
 * then reads the listener through the static getListener accessor. A listener set with setListener
 * any time before the tap is therefore the one called.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.util.ScreenUtils;

import com.cyrelio.rtec_standard.R;

public class CarInfoDialog extends androidx.fragment.app.DialogFragment {

    public interface PlateSelectDialogListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Static accessor for the two click classes; it returns the listener as set, possibly null,
     * and both callers check for null.
     */
    public static PlateSelectDialogListener getListener(CarInfoDialog carInfoDialog) {
        return carInfoDialog.listener;
    }

    public void setListener(PlateSelectDialogListener listener) {
        this.listener = listener;
    }

    public PlateSelectDialogListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Inflated with no parent, so the layout root's own size attributes are dropped and the
        // window sizes set in code decide the width.
        View view = inflater.inflate(R.layout.dialog_del_car, null);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new DeleteCarConfirmListener(this));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new DeleteCarCancelListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog takes 85% of the screen width, truncated to an int: a 1080 px wide screen
        // gives 918 px. Its height wraps the content.
        int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);
        getDialog().getWindow().setLayout(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }
}
