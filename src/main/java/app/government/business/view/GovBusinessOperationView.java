/*
 * Declares callbacks over BaseView: one takes an operation response, and the other five take
 * message strings.
 */
package app.government.business.view;

import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessOperationResponse;

import app.base.BaseView;

public interface GovBusinessOperationView extends BaseView {
    void showOperationResult(GovBusinessOperationResponse data);
    /**
     * General error method that sits beside the save, load and delete error methods.
     */
    void showOperationError(String msg);
    void showOperationMessage(String msg);
    void showOperationSaveError(String msg);
    void showOperationLoadError(String msg);
    void showOperationDeleteError(String msg);
}
