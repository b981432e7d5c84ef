package app.view.government.job;

import app.base.BaseView;

/**
 * Declares an error callback and a warning callback, both taking text.
 */
public interface GovJobListView extends BaseView {
    void showListError(String msg);
    void showListWarning(String msg);
}
