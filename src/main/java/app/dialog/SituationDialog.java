/*
 * Lets the user pick one of three situation codes, EQUAL, SECOND or NOTHING, in a dialog anchored
 * to the bottom of the screen, and reports the code and its localized label to a
 * SituationListener. onCreateView binds each option's row, text and check icon, routes row and
 * button clicks to onClick, and calls initView to show the starting choice. A selection is shown
 * by a visible check icon and primary_blue text, after refresh has cleared the other options. No
 * selection is written to a saved Bundle, so after recreation the dialog starts with nothing
 * selected.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

public class SituationDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    /**
     * Gets cancel and confirm; while null, onClick ignores every tap.
     */
    public SituationListener listener;
    /**
     * Selected code, empty when nothing is chosen; set by the constructor or a row tap.
     */
    public String situation = "";
    /**
     * Localized label matching situation, read from string resources in the same branch that sets
     * the code.
     */
    public String situationText = "";
    /**
     * Clickable rows; taps are taken on these frames rather than on the texts or icons inside
     * them.
     */
    public FrameLayout flSituationEqual, flSituationSecond, flSituationNothing;
    public TextView tvSituationEqual, tvSituationSecond, tvSituationNothing;
    /**
     * Check icons; refresh hides them with INVISIBLE, so they keep their space and the rows do not
     * shift when the selection changes.
     */
    public ImageView ivSituationEqualSelect, ivSituationSecondSelect, ivSituationNothingSelect;
    public TextView tvCancel, tvConfirm;

    public SituationDialog() {
    }

    public SituationDialog(String situation) {
        this.situation = situation;
    }

    public void setListener(SituationListener listener) {
        this.listener = listener;
    }
    /**
     * Hides all three check icons and sets all texts to black_text_two; every selection branch
     * calls it first, so at most one option shows as selected.
     */
    public final void refresh() {
        ivSituationEqualSelect.setVisibility(View.INVISIBLE);
        ivSituationNothingSelect.setVisibility(View.INVISIBLE);
        ivSituationSecondSelect.setVisibility(View.INVISIBLE);
        tvSituationEqual.setTextColor(getResources().getColor(R.color.black_text_two));
        tvSituationNothing.setTextColor(getResources().getColor(R.color.black_text_two));
        tvSituationSecond.setTextColor(getResources().getColor(R.color.black_text_two));
    }

    /**
     * TextUtils.isEmpty is true for both null and empty, so either value only clears the selection
     * and never reaches the switch. An unknown code also only clears it, leaving situationText
     * unchanged.
     */
    public final void initView() {
        if (TextUtils.isEmpty(situation)) {
            refresh();
        } else {
            switch (situation) {
                case "EQUAL":
                    refresh();
                    tvSituationEqual.setTextColor(getResources().getColor(R.color.primary_blue));
                    ivSituationEqualSelect.setVisibility(View.VISIBLE);
                    situation = "EQUAL";
                    situationText = getResources().getString(R.string.situation_equal);
                    break;
                case "SECOND":
                    refresh();
                    tvSituationSecond.setTextColor(getResources().getColor(R.color.primary_blue));
                    ivSituationSecondSelect.setVisibility(View.VISIBLE);
                    situation = "SECOND";
                    situationText = getResources().getString(R.string.situation_second);
                    break;
                case "NOTHING":
                    refresh();
                    tvSituationNothing.setTextColor(getResources().getColor(R.color.primary_blue));
                    ivSituationNothingSelect.setVisibility(View.VISIBLE);
                    situation = "NOTHING";
                    situationText = getResources().getString(R.string.situation_nothing);
                    break;
                default:
                    refresh();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener set, row taps do not change the selection either.
        if (listener == null) return;
        switch (view.getId()) {
            case R.id.fl_situation_equal:
                refresh();
                tvSituationEqual.setTextColor(getResources().getColor(R.color.primary_blue));
                ivSituationEqualSelect.setVisibility(View.VISIBLE);
                situation = "EQUAL";
                situationText = getResources().getString(R.string.situation_equal);
                break;
            case R.id.fl_situation_second:
                refresh();
                tvSituationSecond.setTextColor(getResources().getColor(R.color.primary_blue));
                ivSituationSecondSelect.setVisibility(View.VISIBLE);
                situation = "SECOND";
                situationText = getResources().getString(R.string.situation_second);
                break;
            case R.id.fl_situation_nothing:
                refresh();
                tvSituationNothing.setTextColor(getResources().getColor(R.color.primary_blue));
                ivSituationNothingSelect.setVisibility(View.VISIBLE);
                situation = "NOTHING";
                situationText = getResources().getString(R.string.situation_nothing);
                break;
            // Neither button dismisses the dialog; the listener or caller closes it.
            case R.id.tv_cancel:
                listener.onCancel2();
                break;
            // Sends the current pair; with no preset and no tap, both strings are empty.
            case R.id.tv_confirm:
                listener.onConfirm3(situation, situationText);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        // Inflated with a null parent, so the root's layout parameters are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.dialog_situation, null);
        flSituationEqual = view.findViewById(R.id.fl_situation_equal);
        flSituationSecond = view.findViewById(R.id.fl_situation_second);
        flSituationNothing = view.findViewById(R.id.fl_situation_nothing);

        tvSituationEqual = view.findViewById(R.id.tv_situation_equal);
        tvSituationSecond = view.findViewById(R.id.tv_situation_second);
        tvSituationNothing = view.findViewById(R.id.tv_situation_nothing);

        ivSituationEqualSelect = view.findViewById(R.id.iv_situation_equal_select);
        ivSituationSecondSelect = view.findViewById(R.id.iv_situation_second_select);
        ivSituationNothingSelect = view.findViewById(R.id.iv_situation_nothing_select);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);


        flSituationEqual.setOnClickListener(this);
        flSituationSecond.setOnClickListener(this);
        flSituationNothing.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // Runs with whatever the constructor set; this onCreateView reads nothing from
        // savedInstanceState, so a fragment rebuilt through the no-argument constructor shows no
        // selection.
        initView();
        return view;
    }

    /**
     * Runs when the dialog is shown: full width, content height, then the window background is
     * cleared.
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置宽
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * Implemented by the host: onConfirm3 gets the code then its label, onCancel2 gets nothing.
     */
    public interface SituationListener {
        //回传数据
        void onConfirm3(String option, String optionName);

        void onCancel2();
    }
}
