/*
 * Callbacks for a server password check: valid, invalid, or an error message.
 */
package home.view;

import app.base.BaseView;

public interface HomeBindView extends BaseView {
  void onServerPasswordValid();

  void onServerPasswordInvalid();

  void showServerPasswordError(String message);
}
