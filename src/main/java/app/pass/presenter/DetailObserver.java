/*
 * Handles the non-apply branch of DetailPresenter.loadDetail and reacts the same way
 * ApplyDetailObserver does: the detail is shown on success and the message is sent to
 * showDetailError otherwise.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130DetailResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


public class DetailObserver extends BaseObserver<PassHb130DetailResponse> {
    public final DetailPresenter presenter;

    public DetailObserver(DetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showDetailError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PassHb130DetailResponse> baseResponse) {
        // A reply whose isSuccess is false is passed to onFailed with its status text.
        if (baseResponse.isSuccess()) {
            presenter.getView().showDetail(baseResponse.getData());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
