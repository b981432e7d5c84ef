/*
 * Centered, titleless prompt with two controls. The go button is handled by
 * GoRealNameClickListener, which dismisses and opens UpLoadIdCardActivity; the close icon is
 * handled by CloseClickListener, which only dismisses. The dialog has no listener, so callers
 * learn nothing about which one was tapped. onStart sets the final size after the view is built.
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

public class GoRealNameDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        View root = inflater.inflate(R.layout.dialog_go_real_name, null);
        View goTo = root.findViewById(R.id.btn_go_real_name);
        goTo.setOnClickListener(new GoRealNameClickListener(this));
        root.findViewById(R.id.iv_cancel).setOnClickListener(new CloseClickListener(this));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        // 85% of the screen width, so 1000 pixels give 850; this replaces the MATCH_PARENT width
        // from onCreateView.
        int ww = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);

        Window window = getDialog().getWindow();

        window.setLayout(ww, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setBackgroundDrawable(null);
    }
}
