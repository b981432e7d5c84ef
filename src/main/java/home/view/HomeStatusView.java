/*
 * Callbacks for saving a password: saved, empty, mismatched, or an error message.
 */
package home.view;

import app.base.BaseView;

public interface HomeStatusView extends BaseView {
  void showPasswordError(String message);

  void onPasswordSaved();

  void showPasswordEmpty();

  void showPasswordMismatch();
}
