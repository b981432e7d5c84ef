/*
 * Callbacks reporting a password comparison result and the outcome of a modify request.
 */
package home.view;

import app.base.BaseView;

public interface HomeAgreeView extends BaseView {
  void onPasswordEqual();

  void onPasswordNotEqual();

  void onModifySuccess();

  void onModifyError(String message);
}
