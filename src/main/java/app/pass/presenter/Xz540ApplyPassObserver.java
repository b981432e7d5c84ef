/*
 * Reports the result of PassXz540GetPresenter.applyPass to that presenter's view. A response whose
 * isSuccess() is false gets no separate handling. Its status info is passed through onFailed, so
 * the view's onApplyFail receives server rejections in the same form as other failure messages.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Raw BaseObserver: no payload is read; on success the view gets the status info.
 */
public class Xz540ApplyPassObserver extends BaseObserver {
    public final PassXz540GetPresenter presenter;

    public Xz540ApplyPassObserver(PassXz540GetPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onApplyFail(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onApplySuccess(baseResponse.getStatusInfo());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
