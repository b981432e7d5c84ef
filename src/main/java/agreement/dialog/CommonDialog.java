/*
 * Builds and shows an alert-style dialog with an optional title, an optional message and up to two
 * buttons. Call the constructor, then create(), then any setters, then show(). create() inflates
 * the layout and makes the Dialog that every setter and show() use. Each setter records a show
 * flag, and show() turns those flags into visibility through applyVisibility(). Button clicks run
 * the caller's listener and then dismiss the dialog.
 */
package agreement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyrelio.rtec_standard.R;

public class CommonDialog {

    public Context context;
    public Display display;
    public Dialog dialog;
    public FrameLayout layout;
    public TextView txt_title;
    public TextView txt_msg;
    public Button btn_neg;
    public Button btn_pos;
    public ImageView img_line;
    public boolean showTitle = false;
    public boolean showMsg = false;
    public boolean showPosBtn = false;
    public boolean showNegBtn = false;

    /**
     * Keeps the default display so create() can size the dialog from its width.
     */
    public CommonDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public CommonDialog create() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_dialog, null);

        layout = view.findViewById(R.id.lLayout_bg);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        img_line = view.findViewById(R.id.img_line);
        // Hides every part and clears the flags now that the views exist, so only the parts set
        // afterwards are shown.
        resetViews();

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // The background is 85% of the display width, for example 918 px on a 1080 px display, and
        // as tall as its content.
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public CommonDialog setMessage(String msg) {
        showMsg = true;
        // A null or empty message still marks the message view as shown, with empty text.
        if (TextUtils.isEmpty(msg)) {
            txt_msg.setText("");
        } else {
            txt_msg.setText(msg);
        }

        return this;
    }

    public CommonDialog setNegativeButton(String text, int color, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(text);
        // -1 means no color was chosen and falls back to the blue color resource; any other value
        // is used as a color resource id.
        if (color == -1) {
            color = R.color.blue;
        }

        btn_neg.setTextColor(ContextCompat.getColor(context, color));
        btn_neg.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dismiss();
        });

        return this;
    }

    /**
     * Needs create() first, since the dialog is made there.
     */
    public CommonDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public CommonDialog setTitle(String title) {
        showTitle = true;
        if (TextUtils.isEmpty(title)) {
            txt_title.setText("");
        } else {
            txt_title.setText(title);
        }

        return this;
    }

    public CommonDialog setPositiveButton(String text, int color, final View.OnClickListener listener) {
        showPosBtn = true;
        btn_pos.setText(text);
        if (color == -1) {
            color = R.color.blue;
        }

        btn_pos.setTextColor(ContextCompat.getColor(context, color));
        btn_pos.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dismiss();
        });

        return this;
    }

    public void dismiss() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    public CommonDialog resetViews() {
        // Before create() the views are still null, so only the flags are cleared.
        if (null != layout) {
            txt_title.setVisibility(View.GONE);
            txt_msg.setVisibility(View.GONE);
            btn_neg.setVisibility(View.GONE);
            btn_pos.setVisibility(View.GONE);
            img_line.setVisibility(View.GONE);
        }

        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;
        return this;
    }

    // Shows only the parts that were set; without any button a blank positive button is shown
    public final void applyVisibility() {
        // With neither a title nor a message, the title view is shown with empty text.
        if (!showTitle && !showMsg) {
            txt_title.setText("");
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        if (!showPosBtn && !showNegBtn) {
            btn_pos.setText("");
            btn_pos.setVisibility(View.VISIBLE);
            // This replaces any listener set earlier; the blank button gets a ProtocolAgreeClick
            // holding this dialog instead of the dismiss wrapper.
            btn_pos.setOnClickListener(new ProtocolAgreeClick(this));
        }

        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_neg.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * applyVisibility() only turns views on, so parts shown by an earlier show() stay visible
     * until resetViews() is called.
     */
    public void show() {
        applyVisibility();
        dialog.show();
    }

}
