/*
 * Passes the string from the photo count call to the plate view's showPlateNumber when the
 * response reports success. Failures and unsuccessful responses leave the view unchanged.
 */
package app.license;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class PhotoCountObserver extends BaseObserver<String> {

    private final LicensePresenter presenter;

    public PhotoCountObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if (response.isSuccess()) {
            presenter.getView().showPlateNumber(response.getData());
        }
    }
}
