package login.view;

import app.base.BaseView;

/**
 * Screen callbacks for login: the outcome, the verification-code flow, the countdown and
 * messages.
 */
public interface LoginView extends BaseView {
  void showCodeError();

  void showVerifyError(String message);

  void openSetPassword();

  void showGraphCodeError();

  void checkPhoneUser();

  void bindWechat();

  void showNetworkError();

  void showSmsCodeMessage(String message);

  void showGraphCodeLoadError(String message);

  void showGraphCode(byte[] data);

  void showGraphCodePanel();

  void reloadGraphCode();

  void onLoginSuccess();

  void onSmsCodeSent();

  void showPhoneError();
}
