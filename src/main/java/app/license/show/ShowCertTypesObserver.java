/*
 * Passes the saved licence-type codes to the LicenseShowManagePresenter's view. A response marked
 * unsuccessful goes through onFailed, so it reaches onFetchFailed the same way as other failures.
 */
package app.license.show;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

/**
 * Delivers the saved type codes to onSelectedTypesLoaded, and failures to onFetchFailed.
 */
public class ShowCertTypesObserver extends BaseObserver<List<String>> {
    public final LicenseShowManagePresenter presenter;

    public ShowCertTypesObserver(LicenseShowManagePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<List<String>> data) {
        // Only a successful response reaches onSelectedTypesLoaded. A rejection passes just
        // statusInfo on.
        if (data.isSuccess()) {
            presenter.getView().onSelectedTypesLoaded(data.getData());
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        // Failures get their own view callback rather than a toast, so the screen can decide how
        // to show a failed load.
        presenter.getView().onFetchFailed(des);
    }
}
