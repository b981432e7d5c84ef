/*
 * Declares two text callbacks over BaseView, one for errors and one for warnings.
 */
package app.view.government.job;

import app.base.BaseView;

public interface GovJobActionView extends BaseView {
    void showActionError(String msg);
    void showActionWarning(String msg);
}
