/*
 * Handles the single-license response from LicensePresenter.loadShow and picks a view call based
 * on the license status. A successful, non-null payload is dispatched by status using the
 * presenter's constants. A failed or empty response goes to onFailed, which shows the status text
 * through showLicenseMessage.
 */
package app.license.presenter2;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseShowResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class LicenseShowObserver extends BaseObserver<LicenseShowResponse> {
    public final LicensePresenter presenter;

    public LicenseShowObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseShowResponse> data) {
        // Both checks must pass before dispatch because getStatus() is read from the payload. A
        // successful response whose data is null therefore takes the failure path.
        if (data.isSuccess() && (data.getData() != null)) {
            LicenseShowResponse info = data.getData();
            // Statuses map as follows: 1 shows the license. 2 shows the fixed expiry message and
            // then still shows the license. 3 calls showLicenseEmpty, and 5 calls
            // hideLicenseLoading. Any other status, such as 4, makes no view call.
            if (info.getStatus() == presenter.statusValid) {
                presenter.getShowValidView().showLicenseInfo(info);
            } else if (info.getStatus() == presenter.statusExpired) {
                // The message is shown before showLicenseInfo runs, so an expired license is
                // displayed along with the error.
                presenter.getShowExpiredErrorView().showLicenseDeleteError("证照有效期已超期");
                presenter.getShowExpiredView().showLicenseInfo(info);
            } else if (info.getStatus() == presenter.statusSuspended) {
                presenter.getShowStatus3View().showLicenseEmpty();
            } else if (info.getStatus() == presenter.statusCancelled) {
                presenter.getShowStatus5View().hideLicenseLoading();
            }
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        presenter.getShowErrorView().showLicenseMessage(des);
    }
}
