/*
 * Extends BaseView with only two text callbacks, one for warnings and one for errors.
 */
package app.government.business.view;

import app.base.BaseView;

public interface GovBusinessMessageView extends BaseView {
    void showBusinessWarning(String msg);
    void showBusinessError(String msg);
}
