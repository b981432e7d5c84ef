/*
 * Callbacks for two message-carrying errors, a registration success, and bare empty and more
 * signals.
 */
package login.view;

import app.base.BaseView;

public interface ProfileView extends BaseView {
  void showError(String message);

  void onEmpty();

  void onMore();

  void showFailure(String message);

  void onRegisterSuccess();
}
