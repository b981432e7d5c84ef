package app.view.government.job;

import app.base.BaseView;

/**
 * Declares two status-related callbacks over BaseView that take error text and warning text.
 */
public interface GovJobStatusView extends BaseView {
    void showStatusError(String msg);
    void showStatusWarning(String msg);
}
