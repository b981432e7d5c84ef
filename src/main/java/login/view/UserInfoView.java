/*
 * Callbacks for the user info screen: a WXUserInfo object, avatar bytes, text for nickname, phone,
 * version and ID errors, a verify start and end pair, and many payload-free outcome signals.
 */
package login.view;

import com.cyrelio.rtec_standard.model.login.WXUserInfo;

import app.base.BaseView;

public interface UserInfoView extends BaseView {
  void onDone();

  void onUpdate();

  void showIdError(String message);

  void onReset();

  void onFail();

  void onGuest();

  void onTimeout();

  void onVisible();

  void showNickname(String message);

  void onRetry();

  void onSuccess();

  void showAvatar(byte[] data);

  void showVersion(String message);

  void onVerifyEnd();

  void showWxUser(WXUserInfo wxUserInfo);

  void onVerifyStart();

  void showPhone(String message);
}
