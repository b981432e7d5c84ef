/*
 * A bottom dialog offering three mutually exclusive options, each a FrameLayout with a label and a
 * check mark, plus cancel and confirm. Every tap goes through onClick. onClick first clears all
 * highlights with resetSelection, then marks the tapped option and records its code in selected.
 * Confirm dismisses the dialog and reports that code to OnOptionSelectListener. A dialog rebuilt
 * through the no-argument constructor has no listener, closes in onCreate and ignores taps.
 */
package app.dialog;

import android.os.Bundle;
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

public class GridDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    public interface OnOptionSelectListener {
        void onSelected(int option); // 0前 1中 2后
    }

    public FrameLayout beforeLayout;
    public TextView beforeText;
    public ImageView beforeSelect;
    public FrameLayout afterLayout;
    public TextView afterText;
    public ImageView afterSelect;
    public FrameLayout inLayout;
    public TextView inText;
    public ImageView inSelect;

    /**
     * The code of the last option tapped; it is 0 before any tap, so confirming straight away
     * reports 0.
     */
    public int selected;

    public OnOptionSelectListener listener;

    public GridDialog() {
    }

    public GridDialog(OnOptionSelectListener listener) {
        this.listener = listener;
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
     * Must run after onCreateView, because the view fields are only filled there. It hides all
     * three check marks and greys all three labels.
     */
    public final void resetSelection() {
        beforeSelect.setVisibility(View.INVISIBLE);
        afterSelect.setVisibility(View.INVISIBLE);
        inSelect.setVisibility(View.INVISIBLE);
        beforeText.setTextColor(getResources().getColor(R.color.black_text_two));
        afterText.setTextColor(getResources().getColor(R.color.black_text_two));
        inText.setTextColor(getResources().getColor(R.color.black_text_two));
    }

    @Override
    public void onClick(View v) {
        // Without this guard, a tap on a rebuilt dialog would reach listener.onSelected with a
        // null listener.
        if (listener == null) return;
        // Cancel and confirm also pass through here, so the highlights are cleared before the
        // dialog closes; selected is left untouched.
        resetSelection();
        switch (v.getId()) {
            case R.id.fl_before:
                beforeText.setTextColor(getResources().getColor(R.color.primary_blue));
                beforeSelect.setVisibility(View.VISIBLE);
                selected = 0;
                break;
            case R.id.fl_after:
                afterText.setTextColor(getResources().getColor(R.color.primary_blue));
                afterSelect.setVisibility(View.VISIBLE);
                // Note the case order: fl_after gives 2 and fl_in gives 1. The codes therefore
                // follow before, in, after rather than the order of the cases.
                selected = 2;
                break;
            case R.id.fl_in:
                inText.setTextColor(getResources().getColor(R.color.primary_blue));
                inSelect.setVisibility(View.VISIBLE);
                selected = 1;
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // dismiss() runs before the listener is told, so the callback fires after dismiss() has
                // returned.
                dismiss();
                listener.onSelected(selected);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width at the bottom, with the height wrapping the content; onStart applies the same
        // size with setLayout.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        View view = inflater.inflate(R.layout.dialog_danger_traffic_log, null);
        beforeLayout = view.findViewById(R.id.fl_before);
        beforeText = view.findViewById(R.id.tv_before);
        beforeSelect = view.findViewById(R.id.iv_before_select);
        afterLayout = view.findViewById(R.id.fl_after);
        afterText = view.findViewById(R.id.tv_after);
        afterSelect = view.findViewById(R.id.iv_after_select);
        inLayout = view.findViewById(R.id.fl_in);
        inText = view.findViewById(R.id.tv_in);
        inSelect = view.findViewById(R.id.iv_in_select);

        // The three options and both text buttons share this fragment as their click listener, so
        // onClick tells them apart by view id.
        beforeLayout.setOnClickListener(this);
        afterLayout.setOnClickListener(this);
        inLayout.setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }
}
