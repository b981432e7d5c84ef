/*
 * Bottom-anchored fingerprint prompt. onCreateView builds the view and, on API 23 and up, starts
 * authentication with a FingerprintAuthCallback that holds this dialog and its tip view; that
 * callback reads listener and token through the static accessors. The close icon, the go-password
 * link and the back key each cancel the scan through FingerprintUtil before reporting to the
 * listener. Below API 23 no scan is started.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.certificate.FingerprintUtil;
import androidx.fragment.app.DialogFragment;

public class FingerprintAuthDialog extends DialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {

    public Context context;
    /**
     * Chooses VISIBLE or INVISIBLE for the password link; INVISIBLE keeps its space in the layout.
     */
    public boolean showGoPwd = true;
    public FingerprintListener listener;

    /**
     * Compared with the user's stored token before success is reported. After the no-argument
     * constructor it is null, so no scan can report success.
     */
    public String token;

    public FingerprintAuthDialog() {
    }

    public FingerprintAuthDialog(Context context, boolean showGoPwd, String token) {
        this.context = context;
        this.showGoPwd = showGoPwd;
        this.token = token;
    }

    public static FingerprintListener getListener(FingerprintAuthDialog dialog) {
        return dialog.listener;
    }

    public static String getToken(FingerprintAuthDialog dialog) {
        return dialog.token;
    }

    public void setListener(FingerprintListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener, taps do nothing at all, not even cancelling the scan.
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_cancel:
                if (listener != null) {
                    FingerprintUtil.cancel(getContext());
                    listener.onClose();
                }
                break;
            case R.id.tv_go_pwd:
                if (listener != null) {
                    FingerprintUtil.cancel(getContext());
                    listener.onGoPassword();
                }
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

        getDialog().setOnKeyListener(this);
        View root = inflater.inflate(R.layout.dialog_finger_print_auth, null);

        View cancel = root.findViewById(R.id.iv_cancel);
        cancel.setOnClickListener(this);
        TextView goPwd = root.findViewById(R.id.tv_go_pwd);
        goPwd.setVisibility(showGoPwd ? View.VISIBLE : View.INVISIBLE);
        goPwd.setOnClickListener(this);
        TextView tipView = root.findViewById(R.id.tv_toast);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The callback keeps tipView so that later results can change the message.
            FingerprintUtil.authenticate2(getContext(), new FingerprintAuthCallback(this,tipView));
        }

        return root;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Checking ACTION_UP handles each press once instead of on both its down and up events.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            FingerprintUtil.cancel(getContext());
            if (listener != null) {
                listener.onClose();
            }
        }
        // Returning false lets the dialog's own back handling run as well.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setBackgroundDrawable(null);
    }


    /**
     * onSuccess and onAuthError come from FingerprintAuthCallback; onClose and onGoPassword come
     * from this class.
     */
    public interface FingerprintListener {
        void onSuccess();

        void onAuthError();

        void onClose();

        void onGoPassword();
    }
}
