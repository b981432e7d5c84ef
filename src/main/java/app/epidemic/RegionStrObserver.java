/*
 * Handles the region string loaded by PassManagePresenter.loadRegionStr. A successful response's
 * data is shown as a warning. Both call failures and unsuccessful responses end in the view's
 * hideLoading2.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class RegionStrObserver extends BaseObserver<String> {

    private final PassManagePresenter presenter;

    public RegionStrObserver(PassManagePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Returns false, like NoticeAndDaysObserver, the only other observer in this package that
     * overrides showDialog.
     */
    @Override
    public boolean showDialog() {
        return false;
    }

    /**
     * The message is dropped, and only hideLoading2 runs.
     */
    @Override
    public void onFailed(String msg) {
        presenter.getView().hideLoading2();
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if (response.isSuccess()) {
            presenter.getView().showWarning(response.getData());
        } else {
            // An unsuccessful response builds the picker from the cached regions, like a failure.
            presenter.getView().hideLoading2();
        }
    }
}
