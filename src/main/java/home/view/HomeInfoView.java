/*
 * Callbacks for loading user info and for quitting, each path having a success form and a failure
 * form.
 */
package home.view;

import com.cyrelio.rtec_standard.model.mine.UserInfo;

import app.base.BaseView;

public interface HomeInfoView extends BaseView {
  void onUserInfoLoadFailed();

  void showQuitError(String message);

  void onQuit();

  void showUserInfo(UserInfo userInfo);
}
