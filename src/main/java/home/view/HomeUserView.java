/*
 * Callbacks for the user screen: a UserInfo with a message, errors for user info, logout,
 * showBindWeChatError and showUnbindWeChatError, and bare signals such as onBound, onNext and
 * onView.
 */
package home.view;

import com.cyrelio.rtec_standard.model.mine.UserInfo;

import app.base.BaseView;

public interface HomeUserView extends BaseView {
  void onBound();

  void showUserInfo(String message, UserInfo userInfo);

  void showUserInfoError(String message);

  void onNext();

  void showLogoutError(String message);

  void showBindWeChatError(String message);

  void showUnbindWeChatError(String message);

  void onView();
}
