/*
 * Receives the GovJobOtherRequest loaded by GovJobOtherPresenter.getGovJobOther and shows it
 * through showJobOtherRequest on the presenter's current LicenseJobDetailView. A failure message
 * goes to showDetailMessage instead.
 */
package app.government.job.presenter;

import android.content.Context;

import app.view.government.job.LicenseJobDetailView;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherRequest;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class GovJobOtherObserver extends BaseObserver<GovJobOtherRequest> {

    /**
     * The view is read from this presenter at callback time, so the reply reaches whichever view
     * is attached then.
     */
    private final GovJobOtherPresenter presenter;

    public GovJobOtherObserver(GovJobOtherPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<GovJobOtherRequest> govJobOtherRequestBaseResponse) {
        GovJobOtherRequest request = govJobOtherRequestBaseResponse.getData();
        // The cast is needed because currentView() is declared to return BaseView.
        LicenseJobDetailView view = (LicenseJobDetailView) presenter.currentView();
        view.showJobOtherRequest(request);
    }

    @Override
    public void onFailed(String msg) {
        LicenseJobDetailView view = (LicenseJobDetailView) presenter.currentView();
        view.showDetailMessage(msg);
    }
}
