/*
 * Shows a bottom sheet for choosing a license plate color from four chips and reports a numeric
 * code with a display name. onCreateView finds the chips and buttons, sends all their clicks to
 * onClick, and calls updateSelection to highlight the chip matching the starting code. Each chip
 * tap clears all four chips through clearSelection, highlights the tapped one and sets colorIndex
 * and colorName. Confirm passes that pair to the Listener and cancel only notifies it. Every
 * click, including chip taps, is ignored until setListener is called.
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

import androidx.fragment.app.DialogFragment;

/**
 * 车牌颜色弹窗
 */
public class PlateColorDialog extends DialogFragment implements View.OnClickListener {
    /**
     * The default 9 matches no case in updateSelection, so no chip starts highlighted and
     * colorName stays null. The chip codes used here are blue 0, yellow 1, yellow-green 5 and
     * gradient 7.
     */
    public int colorIndex = 9;
    public String colorName = null;
    public Listener listener;
    public TextView yellowView;
    public TextView blueView;
    public TextView yellowGreenView;
    public TextView gradientView;
    //    取消按钮
    public TextView cancelView;
    //    确定按钮
    public TextView confirmView;

    public PlateColorDialog() {
    }

    /**
     * The given code is applied when the view is built, e.g. PlateColorDialog(5) opens with the
     * yellow-green chip highlighted and its name set.
     */
    public PlateColorDialog(int paramColor) {
        colorIndex = paramColor;
    }

    /**
     * 设置监听
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View v) {
        // Without a listener this return also skips chip highlighting, so the choice shown cannot
        // change.
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_yellow: {//黄色
                clearSelection();
                yellowView.setTextColor(getResources().getColor(R.color.white));
                yellowView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                // These codes must stay in step with the cases in updateSelection, or a reopened
                // dialog would highlight a different chip.
                colorIndex = 1;
                colorName = getResources().getString(R.string.plate_color_yellow);
            }
            break;
            case R.id.tv_blue: {//蓝色
                clearSelection();
                blueView.setTextColor(getResources().getColor(R.color.white));
                blueView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                colorIndex = 0;
                colorName = getResources().getString(R.string.plate_color_blue);
            }
            break;
            case R.id.tv_yellow_green: {//黄绿
                clearSelection();
                yellowGreenView.setTextColor(getResources().getColor(R.color.white));
                yellowGreenView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                colorIndex = 5;
                colorName = getResources().getString(R.string.plate_color_yellow_green);
            }
            break;
            case R.id.tv_gradient: {//渐变
                clearSelection();
                gradientView.setTextColor(getResources().getColor(R.color.white));
                gradientView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                colorIndex = 7;
                colorName = getResources().getString(R.string.plate_color_gradient);
            }
            break;
            case R.id.tv_cancel: {//取消
                listener.onCancel();
            }
            break;
            case R.id.tv_confirm: {//确定
                // If no chip was tapped and the starting code matched no case, this reports that
                // code (9 by default) with a null name.
                listener.onConfirm(colorIndex,colorName);
            }
            break;
        }
    }

    /**
     * 清空车牌颜色选择
     */
    public final void clearSelection() {
        // Resets all four chips to the unselected text color and background. The chip views must
        // already be found, so this only works after onCreateView.
        yellowView.setTextColor(getResources().getColor(R.color.text_main));
        blueView.setTextColor(getResources().getColor(R.color.text_main));
        yellowGreenView.setTextColor(getResources().getColor(R.color.text_main));
        gradientView.setTextColor(getResources().getColor(R.color.text_main));
        yellowView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        blueView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        yellowGreenView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        gradientView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
    }

    /**
     * 根据当前颜色值选中对应的车牌颜色
     */
    public final void updateSelection() {
        // Codes other than 0, 1, 5 and 7 leave every chip unhighlighted and colorName unchanged.
        switch (colorIndex) {
            case 0: {//蓝色
                clearSelection();
                blueView.setTextColor(getResources().getColor(R.color.white));
                blueView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                // Reassigning the same code changes nothing; the useful effect of each case is the
                // highlight and setting colorName.
                colorIndex = 0;
                colorName = getResources().getString(R.string.plate_color_blue);
            }
            break;
            case 1: {//黄色
                clearSelection();
                yellowView.setTextColor(getResources().getColor(R.color.white));
                yellowView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                colorIndex = 1;
                colorName = getResources().getString(R.string.plate_color_yellow);
            }
            break;
            case 5: {//黄绿
                clearSelection();
                yellowGreenView.setTextColor(getResources().getColor(R.color.white));
                yellowGreenView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                colorIndex = 5;
                colorName = getResources().getString(R.string.plate_color_yellow_green);
            }
            break;
            case 7: {//渐变
                clearSelection();
                gradientView.setTextColor(getResources().getColor(R.color.white));
                gradientView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                colorIndex = 7;
                colorName = getResources().getString(R.string.plate_color_gradient);
            }
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        View view = inflater.inflate(R.layout.dialog_plate_color, null);
//        初始化视图
        yellowView = view.findViewById(R.id.tv_yellow);
        blueView = view.findViewById(R.id.tv_blue);
        yellowGreenView = view.findViewById(R.id.tv_yellow_green);
        gradientView = view.findViewById(R.id.tv_gradient);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);
//        添加点击事件
        yellowView.setOnClickListener(this);
        blueView.setOnClickListener(this);
        yellowGreenView.setOnClickListener(this);
        gradientView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        // This must follow the view lookups, because clearSelection touches all four chip views.
        updateSelection();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets full width and content height once the dialog window exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * 监听
     */
    public interface Listener {
        void onCancel();
        void onConfirm(int paramColor,String colorName);
    }
}
