package home.view;

import app.base.BaseView;

/**
 * Screen callbacks for an agreement step: agreed, refused, finished or an error.
 */
public interface HomeAgreeView extends BaseView {
  void onAgreed();

  void onRefused();

  void onFinished();

  void showAgreeError(String message);
}
