package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.cyrelio.basemodule.view.platekeboard.LicensePlateView;

/**
 * Bottom sheet for typing a plate number on the plate keyboard. A complete plate (the keyboard
 * reports it once the last slot is filled) or "确定" with at least 7 characters goes to the
 * listener, which closes the sheet; "取消" closes it without a result.
 */
public class PlateInputDialog extends androidx.fragment.app.DialogFragment implements LicensePlateView.KeyboardInputListener {

    public static final int MIN_PLATE_LENGTH = 7;

    public PlateInputListener listener;
    public LicensePlateView plateView;

    public void setListener(PlateInputListener listener) {
        this.listener = listener;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        RelativeLayout root = new RelativeLayout(getContext());
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout content = new LinearLayout(getContext());
        content.setId(View.generateViewId());
        content.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setTextColor(0xFF9A9FA9);
        cancel.setPadding(padding, padding / 2, padding, padding / 2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setTextColor(0xFF057AFF);
        confirm.setPadding(padding, padding / 2, padding, padding / 2);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String plate = plateView.getEditContent();
                if (plate.length() >= MIN_PLATE_LENGTH) {
                    onPlateComplete(plate);
                }
            }
        });
        bar.addView(cancel);
        bar.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The plate view needs the hosting activity as its context.
        plateView = new LicensePlateView(getActivity());
        plateView.setPadding(padding, 0, padding, padding);
        content.addView(plateView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout keyboard = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams keyboardParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        keyboardParams.addRule(RelativeLayout.BELOW, content.getId());
        root.addView(keyboard, keyboardParams);

        plateView.setInputListener(this);
        plateView.setKeyboardContainerLayout(keyboard);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onPlateComplete(String plateNo) {
        if (listener != null) {
            listener.onPlateSelected(plateNo);
        }
    }

    @Override
    public void onDelete() {
    }

    @Override
    public void onKeyboardSwitch() {
    }

    @Override
    public void onClear() {
    }

    /**
     * Receives the entered plate, e.g. "冀A12345".
     */
    public interface PlateInputListener {
        void onPlateSelected(String carPlate);
    }
}
