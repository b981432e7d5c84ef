/*
 * Server password callbacks: valid, invalid, or an error message, each through its own method.
 */
package home.view;

import app.base.BaseView;

public interface HomeCheckView extends BaseView {
  void onServerPasswordValid();

  void onServerPasswordInvalid();

  void showServerPasswordError(String message);
}
