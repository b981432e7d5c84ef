/*
 * Handles the license detail job loaded by GovJobOtherPresenter.getLicenseDetail. A response whose
 * isSuccess() is false is routed to onFailed with its status info, which shows the message through
 * showDetailStatus. On success, the detail is shown only when its status equals one of the
 * presenter's status fields tested here. For any other status, or when the data is null, the view
 * is left unchanged.
 */
package app.government.job.presenter;

import android.content.Context;

import app.base.BaseView;
import app.view.government.job.LicenseJobDetailView;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseDetailJobResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class LicenseDetailObserver extends BaseObserver<LicenseDetailJobResponse> {

    private final GovJobOtherPresenter presenter;

    public LicenseDetailObserver(GovJobOtherPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseDetailJobResponse> licenseDetailJobResponseBaseResponse) {
        // The success flag of the wrapped response is checked here, so a reply delivered to
        // onSuccess can still be treated as a failure.
        if (licenseDetailJobResponseBaseResponse.isSuccess()) {
            LicenseDetailJobResponse response = licenseDetailJobResponseBaseResponse.getData();
            // Null data is ignored silently; neither showJobDetail nor onFailed is called.
            if (response != null) {
                int status = response.getStatus();
                BaseView view;
                // Example: status 1 or 2 takes this branch and status 5 takes the next one. Both
                // fetch the current view, while a status such as 3 reaches the else branch and
                // returns without showing anything.
                if (status == presenter.statusDraft || status == presenter.statusSubmitted) {
                    view = presenter.currentView();
                } else if (status == presenter.statusClosed) {
                    view = presenter.currentView();
                } else {
                    return;
                }
                ((LicenseJobDetailView) view).showJobDetail(response);
            }
        } else {
            // Reusing onFailed sends this status info to the same showDetailStatus call as any
            // other failure message.
            onFailed(licenseDetailJobResponseBaseResponse.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String msg) {
        BaseView view = presenter.currentView();
        ((LicenseJobDetailView) view).showDetailStatus(msg);
    }
}
