/*
 * Callbacks that deliver a loaded UserInfo or an error message to the screen.
 */
package home.view;

import com.cyrelio.rtec_standard.model.mine.UserInfo;

import app.base.BaseView;

public interface HomeProfileView extends BaseView {
  void showUserInfo(UserInfo userInfo);

  void showUserInfoError(String message);
}
