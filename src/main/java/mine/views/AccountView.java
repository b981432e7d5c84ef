/*
 * Callbacks for starting a countdown or showing a code error message.
 */
package mine.views;

import app.base.BaseView;

public interface AccountView extends BaseView {

    void startCountdown();

    void showCodeError(String message);
}
