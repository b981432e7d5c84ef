/*
 * Shows a centered dialog with one example image picked by tipType and a close icon wired to
 * DismissClickListener, which calls dismiss. The constructor sets tipType, onSaveInstanceState
 * stores it and onCreate restores it, so the same image is chosen again when onCreateView runs
 * after recreation.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.util.ScreenUtils;

import com.cyrelio.rtec_standard.R;

public class TrafficViolationTipsDialog extends androidx.fragment.app.DialogFragment {

    /**
     * 1 or 2 selects an image in onCreateView; any other value, including the default 0, selects
     * none.
     */
    public int tipType;

    private static final String KEY_TIP_TYPE = "tipType";

    public TrafficViolationTipsDialog() {
    }

    public TrafficViolationTipsDialog(int type) {
        tipType = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the current tipType when the key is missing from the Bundle.
        if (savedInstanceState != null) {
            tipType = savedInstanceState.getInt(KEY_TIP_TYPE, tipType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TIP_TYPE, tipType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        View v = inflater.inflate(R.layout.dialog_traffic_voilation_tips, null);
        ImageView ivTip = v.findViewById(R.id.iv_tip);

        // 1 shows traffic_violation_example_vin and 2 shows traffic_violation_example_engine;
        // other values leave iv_tip as the layout defines it.
        if (tipType == 1) {
            ivTip.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.traffic_violation_example_vin));
        } else if (tipType == 2) {
            ivTip.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.traffic_violation_example_engine));
        }
        v.findViewById(R.id.iv_close).setOnClickListener(new DismissClickListener(this));
        return v;
    }

    /**
     * WRAP_CONTENT in both directions replaces the MATCH_PARENT width set in onCreateView, so the
     * dialog sizes to its content and stays centered; the window background is then cleared.
     */
    @Override
    public void onStart() {
        super.onStart();
        ScreenUtils.getScreenSize(getContext());
        //设置宽
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

}
