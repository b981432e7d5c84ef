/*
 * Centered dialog with a confirm and a cancel button that lead to the system settings for
 * biometric identification. Each button has its own listener class, which dismisses this dialog
 * and then calls the matching BiologySettingListener method through the static getListener. Its
 * width is set in onStart to 85 percent of the screen width.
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
 * @功能描述 生物识别开启前去系统设置界面
 */
public class BiologySettingDialog extends DialogFragment {

    /**
     * May stay null; the click listener classes check it after dismissing.
     */
    private BiologySettingListener listener;

    public void setListener(BiologySettingListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 对话框在父视图的中央
        params.gravity = Gravity.CENTER;
        // This MATCH_PARENT width is replaced in onStart.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_biology_go_setting, null);
        //前去系统设置的点击监听
        view.findViewById(R.id.btn_confirm).setOnClickListener(new BiologyConfirmClickListener(this));
        //取消按钮点击监听
        view.findViewById(R.id.btn_cancel).setOnClickListener(new BiologyCancelClickListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: a 1080 px wide screen gives 918 px, with the cast dropping any fraction.
        int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);
        //设置对话框宽度
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public interface BiologySettingListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Static so the separate click listener classes can read the private listener.
     */
    public static BiologySettingListener getListener(BiologySettingDialog cl) {
        return cl.listener;
    }
}
