/*
 * Callbacks delivering a ProgressCountResponse and a UserInfo, plus an error message and a plain
 * message, each through its own method.
 */
package login.view;

import com.cyrelio.rtec_standard.model.mine.ProgressCountResponse;
import com.cyrelio.rtec_standard.model.mine.UserInfo;

import app.base.BaseView;

public interface ProgressView extends BaseView {
  void showProgressCount(ProgressCountResponse progressCountResponse);

  void showUserInfo(UserInfo userInfo);

  void showProgressError(String message);

  void showProgressMessage(String message);

}
