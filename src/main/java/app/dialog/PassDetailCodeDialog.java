/*
 * Shows a code image sent as a Base64 string, together with its update time. A string over 100
 * characters is decoded into a bitmap; an empty or shorter string shows a failure drawable. A
 * system-recreated instance has null content and closes itself in onCreate. The close icon only
 * dismisses.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ScreenUtils;

import androidx.fragment.app.DialogFragment;

import com.cyrelio.rtec_standard.R;

/**
 * @功能描述 通行凭单界面二维码展示
 */
public class PassDetailCodeDialog extends DialogFragment {

    /**
     * Public and set only by the two-argument constructor; null content marks a recreated
     * instance.
     */
    public String content,updateTime;

    public PassDetailCodeDialog() {
    }

    public PassDetailCodeDialog(String content,String updateTime){
        this.content = content;
        this.updateTime = updateTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (content == null) {
            // Rebuilt by the system: the caller's code is gone, so the dialog closes.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 对话框在父视图的中央
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_pass_detail_code, null);
        ImageView codeView = view.findViewById(R.id.iv_code);
        TextView date = view.findViewById(R.id.tv_refresh_date);
        // The time is appended as given, so a null updateTime shows as the text "null".
        date.setText("更新于："+updateTime);
        // The length check routes strings of 100 characters or fewer to the fallback. Example: a
        // 101-character string is decoded.
        if (!TextUtils.isEmpty(content) && content.length() > 100) {
            // Base64.decode throws IllegalArgumentException when the input is not valid Base64.
            byte[] decode = Base64.decode(content, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, which leaves the view
            // with no image.
            Bitmap map = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            codeView.setImageBitmap(map);
        }else{
            codeView.setImageDrawable(getResources().getDrawable(R.drawable.rq_code_fail));
        }
        //关闭点击监听
        view.findViewById(R.id.iv_close).setOnClickListener(new PassDetailCloseClickListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置对话框宽度
        int screenWidthPx = ScreenUtils.getScreenWidth(getContext());
        // The width is a fixed 250 dp converted to pixels, whatever the screen width.
        getDialog().getWindow().setLayout(ScreenUtils.dp2px(getContext(),250f), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }
}
