package app.view.epidemic.xz540;

import app.base.BaseView;

/**
 * Success delivers the server's message; failure goes to its own callback.
 */
public interface PassXz540GetView extends BaseView {
    void onApplySuccess(String msg);

    void onApplyFail(String msg);
}
