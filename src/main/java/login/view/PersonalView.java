/*
 * Callbacks for the personal screen: avatar bytes, nickname, phone and code text, a verify start
 * and end pair, and bare outcome signals.
 */
package login.view;

import app.base.BaseView;

public interface PersonalView extends BaseView {
  void onRefresh();

  void showAvatar(byte[] data);

  void showNickname(String message);

  void showPhone(String message);

  void onVerifyStart();

  void onVerifyEnd();

  void onRetry();

  void onLogout();

  void showCode(String message);

  void onSuccess();

  void onFail();
}
