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

import b.l.a.e_2;

import com.cyrelio.rtec_standard.R;

import e.d.a.c_2;
import e.d.a.d.d.a.w;
import e.d.a.h.g_2;

/**
 * @功能描述 拍照示例弹窗
 */
public class PicExampleDialog extends e_2 {

    /**
     * Optional. The confirm button checks it for null before calling it.
     */
    private PicExampleListener listener;

    public void setListener(PicExampleListener listener){
        this.listener = listener;
    }

    /**
     * Centered dialog showing the example image with a single confirm button.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        aa().requestWindowFeature(Window.FEATURE_NO_TITLE);
        aa().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = aa().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_pic_example, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_example);
        new g_2();
        g_2 options = g_2.b(new w(ScreenUtils.dp2px(getContext(), getResources().getDimension(R.dimen.dp_4))));
        c_2.a(this)
                .d(getResources().getDrawable(R.drawable.dialog_upload_example_bg))
                .a(options)
                .a(iv);
        //确定按钮点击监听
        view.findViewById(R.id.tv_confirm).setOnClickListener(new ExampleConfirmClickListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置对话框宽度
        aa().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clears the transparent background set in onCreateView.
        aa().getWindow().setBackgroundDrawable(null);
    }


    public interface PicExampleListener {
        void onConfirm2();
    }

    /**
     * Static, so ExampleConfirmClickListener can read the private listener.
     */
    public static PicExampleListener getListener(PicExampleDialog cl){
        return cl.listener;
    }
}
