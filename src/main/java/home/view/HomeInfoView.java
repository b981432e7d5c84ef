package home.view;

import com.cyrelio.rtec_standard.model.mine.UserInfo;

import app.base.BaseView;

/**
 * Screen callbacks for home info: the user info, cleared, quit, or an error.
 */
public interface HomeInfoView extends BaseView {
  void onInfoCleared();

  void showInfoError(String message);

  void onQuit();

  void showUserInfo(UserInfo userInfo);
}
