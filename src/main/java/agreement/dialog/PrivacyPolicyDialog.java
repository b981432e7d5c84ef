/*
 * Shows the privacy notice with two tappable phrases plus confirm and cancel buttons, reporting
 * the choice through PrivacyListener. onCreateView styles and inflates the window, then initViews
 * builds the styled text and wires UserContractSpan, PrivacySpan and the two button handlers.
 * onStart sets the width and calls setupDialog to block cancelling. The spans and the handlers all
 * hold this fragment, and the handlers read the listener through getListener.
 */
package agreement.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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

public class PrivacyPolicyDialog extends DialogFragment {

    /**
     * May stay null; the confirm and cancel handlers check for that before calling it.
     */
    public PrivacyPolicyDialog.PrivacyListener listener;

    public static PrivacyListener getListener(PrivacyPolicyDialog dialog) {
        return dialog.listener;
    }

    public final void initViews(View view) {
        TextView tvPrivatePolicy = view.findViewById(R.id.tv_private_policy);

        // Setting one span object again on a Spannable moves it rather than copying it, so the
        // second range gets a new span with the same color.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.primary_blue));

        SpannableString spannableString = new SpannableString(getString(R.string.private_policy_tip2));
        UserContractSpan noUnderlineSpan1 = new UserContractSpan(this);
        PrivacySpan noUnderlineSpan2 = new PrivacySpan(this);

        // The offsets assume the string resource keeps its two phrases at characters 4 to 9 and 11
        // to 16; ends are exclusive, so 4 to 10 covers six characters, and a string shorter than
        // 17 characters makes setSpan throw.
        spannableString.setSpan(noUnderlineSpan1, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(noUnderlineSpan2, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colors the same two ranges that the click spans cover.
        spannableString.setSpan(colorSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrivatePolicy.setText(spannableString);

        // Without LinkMovementMethod the text view would not route taps to the clickable spans.
        tvPrivatePolicy.setMovementMethod(LinkMovementMethod.getInstance());

        view.findViewById(R.id.tv_confirm).setOnClickListener(new ConfirmClickListener(this));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
    }

    public void setListener(PrivacyListener listener) {
        this.listener = listener;
    }

    /**
     * Called from onStart; turns off touch-outside and cancel and installs BackKeyListener for
     * back presses.
     */
    public final void setupDialog() {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new BackKeyListener(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        View rootView = inflater.inflate(R.layout.dialog_private_policy, null);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 85 percent of the screen, so 918 of 1080 pixels, while the height wraps the
        // content.
        int width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        getDialog().getWindow().setBackgroundDrawable(null);
        setupDialog();
    }

    /**
     * Implemented by the caller; onConfirm or onCancel runs before the dialog dismisses itself.
     */
    public interface PrivacyListener {
        /**
         * 点击确定
         */
        void onConfirm();

        /**
         * 点击取消
         */
        void onCancel();
    }

    /**
     * Base for the two link spans, drawn in the paint's link color with no underline; each
     * subclass supplies its own onClick. It is an inner class, so every instance needs an
     * enclosing dialog.
     */
    class NoUnderlineSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {

        }
    }
}
