/*
 * Handles the answer from a confirmation dialog on the account management screen. The dialog is
 * dismissed first. Only the result "right" goes on to callSendWechatAuth.
 */
package app.mine.listener;

import agreement.dialog.MessageDialogFragment;

import com.cyrelio.rtec_standard.ui.activity.mine.AccountManageActivity;

public class AccountManageDialogCallback implements MessageDialogFragment.Callback<String> {
    public final AccountManageActivity activity;
    public final MessageDialogFragment dialog;

    public AccountManageDialogCallback(AccountManageActivity activity, MessageDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(String s) {
        dialog.dismiss();
        // Every other result just closes the dialog. A null result throws here, after the dismiss.
        if(s.equals("right")) {
            AccountManageActivity.callSendWechatAuth(activity);
        }
    }
}
