package app.view.government.job;

import app.core.base.mvp.BaseView;

/**
 * Warnings and errors are separate callbacks with the same String signature.
 */
public interface GovJobMessageView extends BaseView {
    void showJobNoticeError(String msg);
    void showJobNoticeWarning(String msg);
}
