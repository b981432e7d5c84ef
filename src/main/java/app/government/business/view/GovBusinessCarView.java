/*
 * Declares callbacks over BaseView for car data: one takes a car response, and five take plain
 * message strings.
 */
package app.government.business.view;

import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessCarResponse;

import app.base.BaseView;

public interface GovBusinessCarView extends BaseView {
    void showCarInfo(GovBusinessCarResponse data);
    /**
     * Error text is split into one method per operation, so a caller picks the method that matches
     * the failed step.
     */
    void showCarLoadError(String msg);
    void showCarMessage(String msg);
    void showCarSaveError(String msg);
    void showCarDeleteError(String msg);
    void showCarUpdateError(String msg);

}
