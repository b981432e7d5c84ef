/*
 * Handles the String reply to GovJobOtherPresenter.saveGovJobOther. The returned string is shown
 * through showDetailError, and a failure message through showDetailWarning, on the presenter's
 * current LicenseJobDetailView.
 */
package app.government.job.presenter;

import android.content.Context;

import app.view.government.job.LicenseJobDetailView;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class GovJobOtherSaveObserver extends BaseObserver<String> {

    /**
     * Used only to reach the attached view through the package-private currentView().
     */
    private final GovJobOtherPresenter presenter;

    public GovJobOtherSaveObserver(GovJobOtherPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<String> stringBaseResponse) {
        String content = stringBaseResponse.getData();
        // The cast is needed because currentView() returns BaseView.
        LicenseJobDetailView view = (LicenseJobDetailView) presenter.currentView();
        view.showDetailError(content);
    }

    @Override
    public void onFailed(String msg) {
        LicenseJobDetailView view = (LicenseJobDetailView) presenter.currentView();
        view.showDetailWarning(msg);
    }
}
