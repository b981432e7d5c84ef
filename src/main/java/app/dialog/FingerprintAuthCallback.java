/*
 * Receives fingerprint results for FingerprintAuthDialog, updates its tip text and reports to the
 * dialog's listener. It also writes the shared FingerprintUtil.enabled flag: false after a cancel
 * or a success, true after any other error. Each UI step first checks that the dialog still has a
 * context.
 */
package app.dialog;

import android.hardware.fingerprint.FingerprintManager;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.certificate.FingerprintUtil;
import app.util.ToastUtils;
import app.util.UserUtils;

public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    public final FingerprintAuthDialog dialog;
    public final TextView tipView;
    public FingerprintAuthCallback(FingerprintAuthDialog dialog, TextView tipView) {
        this.dialog = dialog;
        this.tipView = tipView;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        super.onAuthenticationError(errMsgId, errString);
        // Cancel errors are silent: no toast, no tip change and no listener call.
        if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            FingerprintUtil.enabled = false;
        } else {
            FingerprintUtil.enabled = true;
            // The flag is set before this check, so it changes even when the dialog is detached.
            if (dialog.getContext()==null){
                return ;
            }
            ToastUtils.showToast(dialog.getContext(), errString.toString());
            tipView.setText("指纹校验失败，请重试");
            tipView.setTextColor(dialog.getResources().getColor(R.color.material_red));

            if (FingerprintAuthDialog.getListener(dialog)!=null){
                FingerprintAuthDialog.getListener(dialog).onAuthError();
            }
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        if (dialog.getContext() == null){
            return ;
        }
        tipView.setText("指纹校验失败，请重试");
        tipView.setTextColor(dialog.getResources().getColor(R.color.material_red));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help messages are not shown to the user.
        super.onAuthenticationHelp(helpMsgId, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        // Success is reported only while attached, only when the stored user token equals the
        // dialog's token, and only when a listener exists. The flag is cleared in every case.
        if (dialog.getContext()!=null&&UserUtils.getUserToken(dialog.getContext()).equals(FingerprintAuthDialog.getToken(dialog))&&FingerprintAuthDialog.getListener(dialog)!=null){
            FingerprintAuthDialog.getListener(dialog).onSuccess();
        }
        FingerprintUtil.enabled = false;
    }
}
