/*
 * Callbacks for the settings screen: avatar bytes, nickname and phone text, an error message,
 * verify start and end, and bare signals.
 */
package login.view;

import app.base.BaseView;

public interface SettingsView extends BaseView {
  void showErrorMessage(String message);

  void onClear();

  void onRetry();

  void showPhone(String message);

  void showAvatar(byte[] data);

  void onReset();

  void onSuccess();

  void showNickname(String message);

  void onKick();

  void onVerifyStart();

  void onVerifyEnd();

  void onFail();
}
