/*
 * Declares callbacks over BaseView for driver data: one takes a driver response, and five take
 * message strings.
 */
package app.government.business.view;

import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessDriverResponse;

import app.base.BaseView;

public interface GovBusinessDriverView extends BaseView {
    /**
     * Takes the response object, while error text goes through separate methods, one for each
     * operation.
     */
    void showDriverInfo(GovBusinessDriverResponse data);
    void showDriverLoadError(String msg);
    void showDriverMessage(String msg);
    void showDriverSaveError(String msg);
    void showDriverDeleteError(String msg);
    void showDriverUpdateError(String msg);
}
