/*
 * Bottom sheet for choosing between two application types, "FIRST" and "ADD". An optional preset
 * type from the constructor is highlighted when the view is built. Clicking an option
 * re-highlights it and stores the type string along with a matching hint from string resources.
 * Confirm sends both values to ApplyTypeListener, and cancel calls onCancel6. The dialog never
 * dismisses itself, so the listener must close it.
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

import androidx.fragment.app.DialogFragment;

import com.cyrelio.rtec_standard.R;

/**
 * @功能描述 选择发牌类型
 */
public class ApplyTypeDialog extends DialogFragment implements View.OnClickListener {

    private TextView firstView,addView,cancelView,confirmView;
    /**
     * Both start empty, so confirming before any choice sends ("", "") to onConfirm.
     */
    private String type = "",hint = "";
    private ApplyTypeListener listener;

    /**
     * The type must not be null, because the switch on a String in onCreateView throws
     * NullPointerException for null.
     */
    public ApplyTypeDialog(String type){
        this.type = type;
    }

    public ApplyTypeDialog(){
    }

    /**
     * Must be set before any click; while it is null, onClick ignores option taps as well as the
     * buttons.
     */
    public void setListener(ApplyTypeListener listener){
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_apply_type, null);
        firstView = view.findViewById(R.id.tv_first);
        addView = view.findViewById(R.id.tv_add);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView = view.findViewById(R.id.tv_confirm);
        firstView.setOnClickListener(this);
        addView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // Only "FIRST" and "ADD" are preset; any other value leaves both options unhighlighted and
        // the hint empty.
        switch (type){
            case "FIRST":
                // Resetting first keeps exactly one option highlighted; in onClick it also clears
                // the previous choice.
                resetTypeColors();
                firstView.setTextColor(getResources().getColor(R.color.white));
                firstView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                hint = getResources().getString(R.string.apply_first);
                break;
            case "ADD":
                resetTypeColors();
                addView.setTextColor(getResources().getColor(R.color.white));
                addView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                hint = getResources().getString(R.string.apply_add);
                break;
            default:
                resetTypeColors();
                break;
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置对话框宽度
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * Puts both options back into their unselected text color and background.
     */
    private void resetTypeColors(){
        firstView.setTextColor(getResources().getColor(R.color.text_main));
        addView.setTextColor(getResources().getColor(R.color.text_main));
        firstView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
        addView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_off));
    }

    @Override
    public void onClick(View v) {
        // Returning here also blocks option highlighting, not just the confirm and cancel
        // callbacks.
        if(listener == null) return;
        switch (v.getId()) {
            case R.id.tv_first:
                resetTypeColors();
                firstView.setTextColor(getResources().getColor(R.color.white));
                firstView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                type = "FIRST";
                hint = getResources().getString(R.string.apply_first);
                break;
            case R.id.tv_add:
                resetTypeColors();
                addView.setTextColor(getResources().getColor(R.color.white));
                addView.setBackground(getResources().getDrawable(R.drawable.bg_plate_color_on));
                type = "ADD";
                hint = getResources().getString(R.string.apply_add);
                break;
            case R.id.tv_cancel:
                // The dialog stays open; closing it is left to the listener.
                listener.onCancel6();
                break;
            case R.id.tv_confirm:
                // Sends the type and hint as they stand at the moment of the click.
                listener.onConfirm(type,hint);
                break;
        }
    }

    public interface ApplyTypeListener{
        void onConfirm(String type,String hint);
        void onCancel6();
    }
}
