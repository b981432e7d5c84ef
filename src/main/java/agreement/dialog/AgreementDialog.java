/*
 * Shows a non-cancelable dialog holding caller-supplied text, with taps on its agree view handed
 * to DismissClickListener. onCreateView styles the window, inflates the layout and calls initViews
 * to bind the text and the click handler. onStart then sets the window width and calls setupDialog
 * to block cancelling. The text arrives only through the one-argument constructor, so an instance
 * built without it dismisses itself in onCreate.
 */
package agreement.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.util.ScreenUtils;

import androidx.fragment.app.DialogFragment;

public class AgreementDialog extends DialogFragment {

    /**
     * Assigned in initViews; null until onCreateView has run.
     */
    public TextView agreementView;
    public String content;

    public AgreementDialog() {
    }

    public AgreementDialog(String text) {
        this.content = text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (content == null) {
            // Rebuilt by the system: the caller's text is gone, so the dialog closes.
            dismiss();
        }
    }

    /**
     * Both ids are looked up inside the freshly inflated root, so this must be given that view
     * before it is returned from onCreateView.
     */
    public final void initViews(View view) {
        view.findViewById(R.id.agree)
                .setOnClickListener(new DismissClickListener(this));
        agreementView = view.findViewById(R.id.id_activity_user_agreements_wv);
        agreementView.setText(content);
    }


    /**
     * Called from onStart, once the dialog exists; touch-outside and cancel are turned off and key
     * events go to DismissKeyListener.
     */
    public final void setupDialog() {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DismissKeyListener(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature must come before the dialog's content is attached, which is why it
        // runs first here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        View rootView = inflater.inflate(R.layout.dialog_pass_refuse, null);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 85 percent of the screen: a 1080-pixel screen gives 918 pixels, with any
        // fraction dropped by the cast; height wraps the content.
        int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Clears the transparent window background set in onCreateView, so only the inflated
        // layout draws.
        getDialog().getWindow().setBackgroundDrawable(null);
        setupDialog();
    }
}
