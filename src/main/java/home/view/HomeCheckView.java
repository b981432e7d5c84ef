package home.view;

import app.base.BaseView;

/**
 * Screen callbacks for a check that passes, fails or reports an error.
 */
public interface HomeCheckView extends BaseView {
  void onCheckPassed();

  void onCheckFailed();

  void showCheckError(String integer);
}
