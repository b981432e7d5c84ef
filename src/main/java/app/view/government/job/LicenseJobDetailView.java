/*
 * Declares callbacks that combine a license job detail response and a job other-request with four
 * text channels.
 */
package app.view.government.job;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherRequest;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDetailJobResponse;

import app.base.BaseView;

public interface LicenseJobDetailView extends BaseView {
    void showJobDetail(LicenseDetailJobResponse data);
    void showDetailMessage(String msg);
    void showDetailError(String msg);
    void showDetailWarning(String msg);
    /**
     * Matches the showJobOtherRequest signature in GovBusinessJobView, so one implementation can
     * serve both interfaces.
     */
    void showJobOtherRequest(GovJobOtherRequest request);
    void showDetailStatus(String msg);
}
