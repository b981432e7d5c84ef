package login.view;

import app.base.BaseView;

/**
 * Screen callbacks for login: the outcome, the verification-code flow, the countdown and profile
 * fields.
 */
public interface LoginView extends BaseView {
  void onLogout();

  void showCode(String message);

  void onClear();

  void onRetry();

  void onLoginStart();

  void onLoginEnd();

  void onLoginCancel();

  void showNickname(String message);

  void showPhone(String message);

  void showAvatar(byte[] data);

  void onVerifyStart();

  void onVerifyEnd();

  void onTimeout();

  void onSuccess();

  void onFail();
}
