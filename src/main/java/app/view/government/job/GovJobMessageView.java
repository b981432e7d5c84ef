package app.view.government.job;

import app.base.BaseView;

/**
 * Declares a notice error callback and a notice warning callback, both taking message strings.
 */
public interface GovJobMessageView extends BaseView {
    void showJobNoticeError(String msg);
    void showJobNoticeWarning(String msg);
}
