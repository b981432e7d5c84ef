/*
 * Lets the user pick one of seven education level codes (PRIMARY, JUNIOR, SECONDARY, HIGH,
 * COLLEGE, GRADUATE, OTHER) in a dialog anchored to the bottom of the screen, and reports the
 * chosen code and its localized label to an EducationListener. onCreateView binds the option
 * views, sends all clicks to onClick, restores a saved educationLevel and calls initView to show
 * the starting selection. Both initView and onClick select an option the same way: refresh turns
 * every option off, then one view is highlighted and educationLevel and educationText are set as a
 * pair. Cancel and confirm only call the listener, which must be set with setListener before the
 * user taps.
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

public class EducationDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    /**
     * Target for cancel and confirm; not saved, so after recreation it is null until setListener
     * is called again, and onClick then ignores all taps.
     */
    public EducationListener listener;
    /**
     * Selected code, empty when nothing is chosen; it is the field saved to and restored from the
     * Bundle under "educationLevel".
     */
    public String educationLevel = "";
    /**
     * Localized label for educationLevel; recomputed by initView from the code instead of being
     * saved, and left unchanged when the code is unknown.
     */
    public String educationText = "";
    /**
     * One view per option; each is bound in onCreateView and styled by refresh and the selection
     * branches.
     */
    public TextView tvPrimary, tvJunior, tvSecondary, tvHigh, tvCollege, tvGraduate, tvOther;
    /**
     * Action buttons whose clicks go to the listener rather than changing the selection.
     */
    public TextView tvCancel, tvConfirm;

    /**
     * Sets the code to highlight when the view is first built.
     */
    public EducationDialog(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    /**
     * Used by the framework when it recreates the fragment; the code then comes from the saved
     * Bundle in onCreateView.
     */
    public EducationDialog() {
    }

    /**
     * Saves only the code; the label can be rebuilt from it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("educationLevel", educationLevel);
    }

    public void setListener(EducationListener listener) {
        this.listener = listener;
    }

    /**
     * Resets all seven options to the unselected text colour and background. Every selection
     * branch calls it first, so at most one option is highlighted at a time.
     */
    public final void refresh() {
        tvPrimary.setTextColor(getResources().getColor(R.color.text_main));
        tvJunior.setTextColor(getResources().getColor(R.color.text_main));
        tvSecondary.setTextColor(getResources().getColor(R.color.text_main));
        tvHigh.setTextColor(getResources().getColor(R.color.text_main));
        tvCollege.setTextColor(getResources().getColor(R.color.text_main));
        tvGraduate.setTextColor(getResources().getColor(R.color.text_main));
        tvOther.setTextColor(getResources().getColor(R.color.text_main));

        tvPrimary.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        tvJunior.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        tvSecondary.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        tvHigh.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        tvCollege.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        tvGraduate.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        tvOther.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
    }

    /**
     * Shows the starting selection for educationLevel and fills educationText to match. An empty
     * or unrecognised code only clears the highlights. It needs the views bound by onCreateView,
     * and educationLevel must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    public final void initView() {
        switch (educationLevel) {
            case "PRIMARY":
                refresh();
                tvPrimary.setTextColor(getResources().getColor(R.color.white));
                tvPrimary.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "PRIMARY";
                educationText = getResources().getString(R.string.education_primary);
                break;
            case "JUNIOR":
                refresh();
                tvJunior.setTextColor(getResources().getColor(R.color.white));
                tvJunior.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "JUNIOR";
                educationText = getResources().getString(R.string.education_junior);
                break;
            case "SECONDARY":
                refresh();
                tvSecondary.setTextColor(getResources().getColor(R.color.white));
                tvSecondary.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "SECONDARY";
                educationText = getResources().getString(R.string.education_secondary);
                break;
            case "HIGH":
                refresh();
                tvHigh.setTextColor(getResources().getColor(R.color.white));
                tvHigh.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "HIGH";
                educationText = getResources().getString(R.string.education_high);
                break;
            case "COLLEGE":
                refresh();
                tvCollege.setTextColor(getResources().getColor(R.color.white));
                tvCollege.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "COLLEGE";
                educationText = getResources().getString(R.string.education_college);
                break;
            case "GRADUATE":
                refresh();
                tvGraduate.setTextColor(getResources().getColor(R.color.white));
                tvGraduate.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "GRADUATE";
                educationText = getResources().getString(R.string.education_graduate);
                break;
            case "OTHER":
                refresh();
                tvOther.setTextColor(getResources().getColor(R.color.white));
                tvOther.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "OTHER";
                educationText = getResources().getString(R.string.education_other);
                break;
            default:
                refresh();
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // Without a listener nothing reacts, not even the option highlight.
        if (listener == null) return;
        switch (view.getId()) {
            case R.id.tv_primary:
                refresh();
                tvPrimary.setTextColor(getResources().getColor(R.color.white));
                tvPrimary.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "PRIMARY";
                educationText = getResources().getString(R.string.education_primary);
                break;
            case R.id.tv_junior:
                refresh();
                tvJunior.setTextColor(getResources().getColor(R.color.white));
                tvJunior.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "JUNIOR";
                educationText = getResources().getString(R.string.education_junior);
                break;
            case R.id.tv_secondary:
                refresh();
                tvSecondary.setTextColor(getResources().getColor(R.color.white));
                tvSecondary.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "SECONDARY";
                educationText = getResources().getString(R.string.education_secondary);
                break;
            case R.id.tv_high:
                refresh();
                tvHigh.setTextColor(getResources().getColor(R.color.white));
                tvHigh.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "HIGH";
                educationText = getResources().getString(R.string.education_high);
                break;
            case R.id.tv_college:
                refresh();
                tvCollege.setTextColor(getResources().getColor(R.color.white));
                tvCollege.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "COLLEGE";
                educationText = getResources().getString(R.string.education_college);
                break;
            case R.id.tv_graduate:
                refresh();
                tvGraduate.setTextColor(getResources().getColor(R.color.white));
                tvGraduate.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "GRADUATE";
                educationText = getResources().getString(R.string.education_graduate);
                break;
            case R.id.tv_other:
                refresh();
                tvOther.setTextColor(getResources().getColor(R.color.white));
                tvOther.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                educationLevel = "OTHER";
                educationText = getResources().getString(R.string.education_other);
                break;
            // Neither cancel nor confirm dismisses the dialog here; the listener or caller has to
            // close it.
            case R.id.tv_cancel:
                listener.onCancel7();
                break;
            // Sends the current pair. With new EducationDialog("") and no tap, confirm sends two
            // empty strings; after a tap on tv_college it sends "COLLEGE" and the
            // education_college string.
            case R.id.tv_confirm:
                listener.onConfirm5(educationLevel, educationText);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar, makes the window background transparent and anchors the window to
        // the bottom edge at full width before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        // Inflated with a null parent, so the root's layout parameters are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.dialog_education_type, null);
        tvPrimary = view.findViewById(R.id.tv_primary);
        tvJunior = view.findViewById(R.id.tv_junior);
        tvSecondary = view.findViewById(R.id.tv_secondary);
        tvHigh = view.findViewById(R.id.tv_high);
        tvCollege = view.findViewById(R.id.tv_college);
        tvGraduate = view.findViewById(R.id.tv_graduate);
        tvOther = view.findViewById(R.id.tv_other);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        tvPrimary.setOnClickListener(this);
        tvJunior.setOnClickListener(this);
        tvSecondary.setOnClickListener(this);
        tvHigh.setOnClickListener(this);
        tvCollege.setOnClickListener(this);
        tvGraduate.setOnClickListener(this);
        tvOther.setOnClickListener(this);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // A restored code takes precedence over the constructor value; the empty default covers a
        // Bundle without the key.
        if (savedInstanceState != null) {
            educationLevel = savedInstanceState.getString("educationLevel", "");
        }
        initView();
        return view;
    }

    /**
     * Runs when the dialog is shown, setting full width and content height, then clears the window
     * background set to transparent in onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置宽
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * Implemented by the host: onConfirm5 receives the code then its label, onCancel7 receives
     * nothing.
     */
    public interface EducationListener {
        //回传数据
        void onConfirm5(String option, String optionName);

        void onCancel7();
    }
}
