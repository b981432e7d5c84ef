/*
 * Adds to BaseView a text-message callback and a dialog dismissal that takes no arguments.
 */
package app.view.base;

import app.base.BaseView;

public interface MessageView extends BaseView {
    void showMessage(String msg);

    void dismissDialog();
}
