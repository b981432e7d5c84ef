/*
 * Delivers the notice and days data loaded by PassManagePresenter.loadNoticeAndDays to the pass
 * center view. A failed call or an unsuccessful response is shown as a hint instead.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class NoticeAndDaysObserver extends BaseObserver<PassNoticeAndDaysResponse> {

    private final PassManagePresenter presenter;

    public NoticeAndDaysObserver(PassManagePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Only this observer and RegionStrObserver override showDialog in this package, and both
     * return false.
     */
    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showHint(msg);
    }

    @Override
    public void onSuccess(BaseResponse<PassNoticeAndDaysResponse> response) {
        // An unsuccessful response reuses onFailed, so both failure cases end in showHint with the
        // server's status text.
        if (response.isSuccess()) {
            presenter.getView().showNoticeAndDays(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
