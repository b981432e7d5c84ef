/*
 * Lets the user pick one of six driving type codes, A1 through C2, in a dialog anchored to the
 * bottom of the screen, and hands the chosen code and its localized label to a
 * DrivingTypeListener. onCreateView binds the option views, routes every click to onClick,
 * restores the code saved by onSaveInstanceState and calls initView to paint the starting
 * selection. Each selection, from initView or from a tap, first calls refresh to turn all six
 * options off, then highlights one and sets drivingType and drivingTypeText together. The listener
 * is not saved, so it must be set with setListener before use and again after the fragment is
 * recreated.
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

public class DrivingTypeDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    /**
     * Receives cancel and confirm; while it is null, onClick ignores every tap, option taps
     * included.
     */
    public DrivingTypeListener listener;
    /**
     * Currently selected code; empty means nothing is selected. It is the only field this class
     * writes to the saved Bundle.
     */
    public String drivingType = "";
    /**
     * Localized label for drivingType, read from string resources. It is rebuilt by initView from
     * the code rather than saved, and it stays as it was when the code matches no option.
     */
    public String drivingTypeText = "";
    public TextView tvDrivingA1, tvDrivingA2, tvDrivingB1, tvDrivingB2, tvDrivingC1, tvDrivingC2;
    public TextView tvCancel, tvConfirm;

    public DrivingTypeDialog() {
    }

    /**
     * Presets the code to highlight once the view is built. When the framework recreates the
     * fragment through the no-argument constructor, the code comes back from the saved Bundle
     * instead.
     */
    public DrivingTypeDialog(String drivingType) {
        this.drivingType = drivingType;
    }

    public void setListener(DrivingTypeListener listener) {
        this.listener = listener;
    }
    /**
     * Puts all six options back to the unselected text colour and background. Every selection
     * branch calls it before highlighting, which keeps at most one option marked.
     */
    public final void refresh() {
        tvDrivingA1.setTextColor(getResources().getColor(R.color.text_main));
        tvDrivingA2.setTextColor(getResources().getColor(R.color.text_main));
        tvDrivingB1.setTextColor(getResources().getColor(R.color.text_main));
        tvDrivingB2.setTextColor(getResources().getColor(R.color.text_main));
        tvDrivingC1.setTextColor(getResources().getColor(R.color.text_main));
        tvDrivingC2.setTextColor(getResources().getColor(R.color.text_main));

        tvDrivingA1.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        tvDrivingA2.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        tvDrivingB1.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        tvDrivingB2.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        tvDrivingC1.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        tvDrivingC2.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
    }

    /**
     * Paints the starting selection from drivingType and fills drivingTypeText to match. An empty
     * or unknown code only clears the highlights. It needs the views bound by onCreateView, and
     * drivingType must not be null, because a switch on a null String throws NullPointerException.
     */
    public final void initView() {
        switch (drivingType) {
            case "A1":
                refresh();
                tvDrivingA1.setTextColor(getResources().getColor(R.color.white));
                tvDrivingA1.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "A1";
                drivingTypeText = getResources().getString(R.string.driving_a1);
                break;
            case "A2":
                refresh();
                tvDrivingA2.setTextColor(getResources().getColor(R.color.white));
                tvDrivingA2.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "A2";
                drivingTypeText = getResources().getString(R.string.driving_a2);
                break;
            case "B1":
                refresh();
                tvDrivingB1.setTextColor(getResources().getColor(R.color.white));
                tvDrivingB1.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "B1";
                drivingTypeText = getResources().getString(R.string.driving_b1);
                break;
            case "B2":
                refresh();
                tvDrivingB2.setTextColor(getResources().getColor(R.color.white));
                tvDrivingB2.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "B2";
                drivingTypeText = getResources().getString(R.string.driving_b2);
                break;
            case "C1":
                refresh();
                tvDrivingC1.setTextColor(getResources().getColor(R.color.white));
                tvDrivingC1.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "C1";
                drivingTypeText = getResources().getString(R.string.driving_c1);
                break;
            case "C2":
                refresh();
                tvDrivingC2.setTextColor(getResources().getColor(R.color.white));
                tvDrivingC2.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "C2";
                drivingTypeText = getResources().getString(R.string.driving_c2);
                break;
            default:
                refresh();
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // With no listener set, even tapping an option leaves the highlight and fields unchanged.
        if (listener == null) return;
        switch (view.getId()) {
            case R.id.tv_driving_a1:
                refresh();
                tvDrivingA1.setTextColor(getResources().getColor(R.color.white));
                tvDrivingA1.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "A1";
                drivingTypeText = getResources().getString(R.string.driving_a1);
                break;
            case R.id.tv_driving_a2:
                refresh();
                tvDrivingA2.setTextColor(getResources().getColor(R.color.white));
                tvDrivingA2.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "A2";
                drivingTypeText = getResources().getString(R.string.driving_a2);
                break;
            case R.id.tv_driving_b1:
                refresh();
                tvDrivingB1.setTextColor(getResources().getColor(R.color.white));
                tvDrivingB1.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "B1";
                drivingTypeText = getResources().getString(R.string.driving_b1);
                break;
            case R.id.tv_driving_b2:
                refresh();
                tvDrivingB2.setTextColor(getResources().getColor(R.color.white));
                tvDrivingB2.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "B2";
                drivingTypeText = getResources().getString(R.string.driving_b2);
                break;
            case R.id.tv_driving_c1:
                refresh();
                tvDrivingC1.setTextColor(getResources().getColor(R.color.white));
                tvDrivingC1.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "C1";
                drivingTypeText = getResources().getString(R.string.driving_c1);
                break;
            case R.id.tv_driving_c2:
                refresh();
                tvDrivingC2.setTextColor(getResources().getColor(R.color.white));
                tvDrivingC2.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                drivingType = "C2";
                drivingTypeText = getResources().getString(R.string.driving_c2);
                break;
            // Cancel and confirm only notify the listener; nothing here dismisses the dialog, so
            // closing it is up to the listener or the caller.
            case R.id.tv_cancel:
                listener.onCancel4();
                break;
            // Sends the current pair. For example, with new DrivingTypeDialog("X") and no tap,
            // initView matched nothing, so confirm sends "X" and an empty label.
            case R.id.tv_confirm:
                listener.onConfirm4(drivingType, drivingTypeText);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar, makes the window background transparent and pins the window to
        // the bottom edge at full width before the layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // any container.
        View view = inflater.inflate(R.layout.dialog_driving_type, null);
        tvDrivingA1 = view.findViewById(R.id.tv_driving_a1);
        tvDrivingA2 = view.findViewById(R.id.tv_driving_a2);
        tvDrivingB1 = view.findViewById(R.id.tv_driving_b1);
        tvDrivingB2 = view.findViewById(R.id.tv_driving_b2);
        tvDrivingC1 = view.findViewById(R.id.tv_driving_c1);
        tvDrivingC2 = view.findViewById(R.id.tv_driving_c2);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);


        tvDrivingA1.setOnClickListener(this);
        tvDrivingA2.setOnClickListener(this);
        tvDrivingB1.setOnClickListener(this);
        tvDrivingB2.setOnClickListener(this);
        tvDrivingC1.setOnClickListener(this);
        tvDrivingC2.setOnClickListener(this);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // A saved code overrides the constructor's value so the highlight survives recreation; the
        // label is recomputed by initView right after.
        if (savedInstanceState != null) {
            drivingType = savedInstanceState.getString("drivingType", "");
        }
        initView();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores only the code, under the same "drivingType" key that onCreateView reads back.
        outState.putString("drivingType", drivingType);
    }

    /**
     * Runs when the dialog window is shown, setting full width and content height, then clears the
     * window background set to transparent in onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置宽
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * Implemented by the host: onConfirm4 gets the code first and its label second, onCancel4 gets
     * nothing.
     */
    public interface DrivingTypeListener {
        //回传数据
        void onConfirm4(String option, String optionName);

        void onCancel4();
    }
}
