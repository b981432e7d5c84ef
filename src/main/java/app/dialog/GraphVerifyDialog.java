/*
 * Shows a centered dialog holding an image, a text field and a confirm button. onCreateView
 * inflates the layout and calls bindViews. bindViews finds the three views, sets the button's
 * enabled state, blocks cancel and outside touches, and attaches the click, image and text-change
 * listeners. loadImage draws raw bytes into the image through Glide, and clearInput empties the
 * field; clearInput skips the work while input is still null. Static accessors expose the
 * listener, the input and the confirm refresh to code outside the class.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.fragment.app.DialogFragment;
import app.util.ScreenUtils;
import com.bumptech.glide.Glide;

import com.cyrelio.rtec_standard.R;

public class GraphVerifyDialog extends DialogFragment {

    /**
     * 输入框控件
     */
    public AppCompatEditText input;
    /**
     * 验证图片控件
     */
    public AppCompatImageView graphImage;
    /**
     * 确认按钮控件
     */
    public AppCompatButton confirmButton;

    public GraphVerifyListener listener;

    public static GraphVerifyListener getListener(GraphVerifyDialog dialog) {
        return dialog.listener;
    }

    public static AppCompatEditText getInput(GraphVerifyDialog dialog) {
        return dialog.input;
    }

    public static void refreshConfirm(GraphVerifyDialog dialog) {
        dialog.updateConfirmState();
    }

    /**
     * updateConfirmState runs before the text watcher is added, so the button starts with the
     * right state; configureDialog needs getDialog(), which already exists when onCreateView calls
     * this method.
     */
    public final void bindViews(View rootView) {
        input = rootView.findViewById(R.id.et_dialog_graph);
        graphImage = rootView.findViewById(R.id.iv_dialog_graph);
        confirmButton = rootView.findViewById(R.id.btn_dialog_confirm);

        updateConfirmState();
        configureDialog();

        confirmButton.setOnClickListener(new ConfirmInputClickListener(this));
        graphImage.setOnClickListener(new ActionClickListener(this));

        input.addTextChangedListener(new GraphInputWatcher(this));
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        // Any exception from the transaction or from super.show is caught and only printed, so a
        // failed show gives the caller no signal.
        try {
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            // The removal is queued on the same manager before super.show adds the fragment under
            // the given tag.
            transaction.remove(this);
            transaction.commit();

            super.show(manager, tag);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setListener(GraphVerifyListener listener) {
        this.listener = listener;
    }

    public void loadImage(byte[] data) {
        // graphImage is set only in bindViews, so onCreateView must have run before any image is
        // loaded.
        Glide.with(this).asBitmap().load(data).into(graphImage);
    }

    public void clearInput() {
        if (input != null) {
            input.setText("");
        }
    }

    public final void updateConfirmState() {
        // The length is measured after trim, so spaces alone count as empty: "  " disables confirm
        // and " a " enables it.
        if (input.getText().toString().trim().length() == 0) {
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
        }
    }

    public final void configureDialog() {
        // Back presses and outside taps do not cancel the dialog; key events go to a
        // DismissKeyListener instead.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DismissKeyListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //去顶部Title
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent); //背景透明
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        View view = inflater.inflate(R.layout.dialog_graph_verify, null);
        bindViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is 85% of the screen width, truncated to int: a width of 1080 gives 918. This
        // replaces the MATCH_PARENT width set in onCreateView.
        final int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);

        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    /**
     * Callbacks for the dialog's outcome; onGraphEntered receives the entered text as a String.
     */
    public interface GraphVerifyListener {

        void onVerified();

        void onGraphEntered(String graph);
    }
}
