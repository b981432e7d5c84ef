/*
 * Declares job callbacks over BaseView that pair two request-object methods with four methods
 * taking message strings.
 */
package app.government.business.view;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobBidRequest;
import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherRequest;

import app.base.BaseView;

public interface GovBusinessJobView extends BaseView {
    /**
     * Takes a request type rather than a response type, unlike the car, driver and operation views
     * in this package.
     */
    void showJobBidRequest(GovJobBidRequest request);
    void showJobError(String msg);
    void showJobWarning(String msg);
    void showJobMessage(String msg);
    void showJobStatus(String msg);
    void showJobOtherRequest(GovJobOtherRequest request);
}
