package login.view;

import app.base.BaseView;

/**
 * Screen callbacks for profile loading and submitting, covering empty, more and saved states.
 */
public interface ProfileView extends BaseView {
  void showLoadError(String message);

  void onEmpty();

  void onMore();

  void showSubmitError(String message);

  void onSaved();
}
