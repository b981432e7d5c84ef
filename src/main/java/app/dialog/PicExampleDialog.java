/*
 * Centered dialog showing a sample photo with rounded corners, loaded by Glide, and a single
 * confirm button. ExampleConfirmClickListener dismisses the dialog and then calls
 * PicExampleListener.onConfirm2 through the static getListener. onStart sizes the window to wrap
 * its content.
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


import androidx.fragment.app.DialogFragment;

import com.cyrelio.rtec_standard.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * @功能描述 拍照示例弹窗
 */
public class PicExampleDialog extends DialogFragment {

    /**
     * Optional; the confirm handler still dismisses the dialog when it is null.
     */
    private PicExampleListener listener;

    public void setListener(PicExampleListener listener){
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_pic_example, null);
        ImageView iv = view.findViewById(R.id.iv_example);
        new RequestOptions();
        // The corner radius is the dp_4 dimension resolved to pixels and is applied to the loaded
        // bitmap.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_4)));
        // Glide.with(this) ties the load to this fragment's lifecycle; the source is a Drawable
        // object rather than a resource id.
        Glide.with(this)
                .load(getResources().getDrawable(R.drawable.dialog_upload_example_bg))
                .apply(options)
                .into(iv);
        //确定按钮点击监听
        view.findViewById(R.id.tv_confirm).setOnClickListener(new ExampleConfirmClickListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置对话框宽度
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }


    public interface PicExampleListener {
        void onConfirm2();
    }

    /**
     * Static accessor so ExampleConfirmClickListener can read the private listener.
     */
    public static PicExampleListener getListener(PicExampleDialog cl){
        return cl.listener;
    }
}
