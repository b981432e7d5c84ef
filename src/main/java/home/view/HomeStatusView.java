package home.view;

import app.base.BaseView;

/**
 * Screen callbacks for status: loaded, empty, changed, or an error message.
 */
public interface HomeStatusView extends BaseView {
  void showStatusError(String message);

  void onStatusLoaded();

  void onStatusEmpty();

  void onStatusChanged();
}
