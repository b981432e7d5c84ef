/*
 * Centered dialog that offers to open the fingerprint system settings or close. Two separate click
 * listener classes handle the buttons; unlike the biometric dialog, they notify
 * FingerprintListener first and then dismiss. The window width is set in onStart to 85 percent of
 * the screen width.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import app.util.ScreenUtils;

import com.cyrelio.rtec_standard.R;

/**
 * @功能描述 指纹识别开启前去系统设置界面
 */
public class FingerprintDialog extends DialogFragment {

    /**
     * Optional; both click handlers check it for null and dismiss either way.
     */
    private FingerprintListener listener;

    public void setListener(FingerprintListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // This width is replaced by the computed width in onStart.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_finger_printer, null);
        //前去系统设置的点击监听
        view.findViewById(R.id.btn_go_finger_print).setOnClickListener(new FingerprintGoSettingClickListener(this));
        //取消按钮点击监听
        view.findViewById(R.id.tv_close).setOnClickListener(new FingerprintCloseClickListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: a 720 px screen gives a 612 px wide dialog after the int cast.
        int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);
        //设置对话框宽度
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public interface FingerprintListener{
        void onGoFingerprint();
        void onClose();
    }

    /**
     * Static accessor for the click listener classes, which cannot read the private field.
     */
    public static FingerprintListener getListener(FingerprintDialog dialog){
        return dialog.listener;
    }
}
