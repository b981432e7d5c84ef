/*
 * Declares save-flow callbacks over BaseView: one takes a request, four take text, and one signals
 * completion.
 */
package app.government.business.view;

import com.cyrelio.rtec_standard.model.government.business.request.SaveGovBusinessBaseRequest;

import app.base.BaseView;

public interface SaveGovBusinessView extends BaseView {
    void showSaveRequest(SaveGovBusinessBaseRequest request);
    void showSaveMessage(String msg);
    void showSaveWarning(String msg);
    void showSaveError(String msg);
    void showOperationInfo(String msg);
    /**
     * Carries no data, so any result has to come through the other callbacks.
     */
    void onSaveComplete();
}
