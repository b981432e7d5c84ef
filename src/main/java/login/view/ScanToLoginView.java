package login.view;

import com.cyrelio.rtec_standard.model.login.response.ScanToLoginResponse;

import app.base.BaseView;

/**
 * Screen callbacks of logging in on another screen by its QR code: the scan answers a temporary
 * token (or only a notice), and the confirmation that uses it succeeds or fails.
 */
public interface ScanToLoginView extends BaseView {
    void onNoticeReceived(String message);

    void onTokenReceived(ScanToLoginResponse response);

    void onRequestFailed(String errorMsg);

    void onConfirmSuccess(String message);
}
