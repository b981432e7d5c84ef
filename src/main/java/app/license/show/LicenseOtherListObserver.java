/*
 * Passes one page of a licence type's list from LicenseOtherListPresenter to the view. Rejections
 * go through onFailed, so both failure paths end in showError.
 */
package app.license.show;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Delivers LicenseOtherListPresenter's reply to showList, and failures to showError.
 */
public class LicenseOtherListObserver extends BaseObserver<LicenseOtherResponse> {
    public final LicenseOtherListPresenter presenter;

    public LicenseOtherListObserver(LicenseOtherListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseOtherResponse> data) {
        // Only a successful response reaches showList. A rejection uses statusInfo as the error
        // text and leaves the list untouched.
        if (data.isSuccess()) {
            presenter.getView().showList(data.getData());
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        // Relies on the view still being attached when the reply arrives.
        presenter.getView().showError(des);
    }
}
