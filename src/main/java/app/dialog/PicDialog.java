/*
 * Bottom sheet offering camera, gallery and cancel, each forwarded to the PicListener set by the
 * caller. None of the buttons calls dismiss(), so the dialog stays open until something outside
 * this class closes it. onStart sizes the window and then calls setNonCancelable, which needs
 * getDialog() to exist.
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

import androidx.fragment.app.DialogFragment;

/**
 * 取图弹窗
 */
public class PicDialog extends DialogFragment implements View.OnClickListener {

    /**
     * While null, every button does nothing.
     */
    public PicListener listener;

    public void setListener(PicListener listener) {
        this.listener = listener;
    }

    /**
     * Turns off cancelling and touch-outside dismissal, and installs BackKeyListener so the back
     * key is swallowed.
     */
    public final void setNonCancelable() {
        this.getDialog().setCancelable(false);
        this.getDialog().setCanceledOnTouchOutside(false);
        this.getDialog().setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.dialog_camera:
                listener.onCamera();
                break;
            case R.id.dialog_gallery:
                listener.onGallery();
                break;
            case R.id.dialog_cancel:
                listener.cancel();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // The three ids wired here must match the case labels in onClick.
        View root = inflater.inflate(R.layout.dialog_get_pic, null);

        View camera = root.findViewById(R.id.dialog_camera);
        camera.setOnClickListener(this);
        View gallery = root.findViewById(R.id.dialog_gallery);
        gallery.setOnClickListener(this);
        View cancel = root.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(this);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setBackgroundDrawable(null);
        // Runs on every start, so these settings hold each time the dialog comes back into view.
        setNonCancelable();
    }


    /**
     * 监听器
     */
    public interface PicListener {
        void onCamera();

        void onGallery();

        void cancel();
    }
}
