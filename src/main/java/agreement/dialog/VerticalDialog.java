/*
 * Builds and shows a dialog with a message, a certification button and a close icon. Call create()
 * before setCertListener, setCancelable or show(), since create() inflates the views and makes the
 * Dialog they use. The close icon and the certification button both end by dismissing the dialog.
 */
package agreement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

public class VerticalDialog {

    public Context context;
    public Display display;
    public Dialog dialog;
    public LinearLayout layout;
    public TextView txt_msg;
    public Button btn_certification;
    public ImageView iv_close;

    /**
     * Keeps the default display so create() can size the dialog from its width.
     */
    public VerticalDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public VerticalDialog create() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_verital_dialog, null);

        layout = view.findViewById(R.id.lLayout_bg);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_certification = view.findViewById(R.id.btn_certification);
        iv_close = view.findViewById(R.id.iv_close);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // The background is 85% of the display width, for example 918 px on a 1080 px display, and
        // as tall as its content.
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        iv_close.setOnClickListener(view1 -> {
            dismiss();
        });
        return this;
    }


    /**
     * The caller's listener runs first, then the dialog is dismissed, even when no listener is
     * given.
     */
    public VerticalDialog setCertListener(final View.OnClickListener listener) {
        btn_certification.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dismiss();
        });

        return this;
    }

    public VerticalDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }


    /**
     * Does nothing before create(), while the dialog is still null.
     */
    public void dismiss() {

        if (null != dialog) {
            dialog.dismiss();
        }
    }


    public void show() {
        dialog.show();
    }

}
