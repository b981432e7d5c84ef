package app.license.show;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * On success the server's statusInfo goes to onSaveSuccess; a failure is only shown as a toast,
 * so the page stays open with the user's choice.
 */
public class SaveCertTypesObserver extends BaseObserver {
    public final LicenseShowManagePresenter presenter;

    public SaveCertTypesObserver(LicenseShowManagePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse data) {
        if (data.isSuccess()) {
            presenter.getView().onSaveSuccess(data.getStatusInfo());
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        presenter.getView().showToast(des);
    }
}
