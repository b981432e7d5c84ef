/*
 * Routes the answer of a pass-detail request to the presenter's view. A successful envelope's data
 * goes to showDetail, while a server-side refusal and a transport failure both end in onDetailFail
 * with a message.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540DetailResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Hands a loaded Tibet pass to the detail view.
 */
public class Xz540DetailObserver extends BaseObserver<PassXz540DetailResponse> {
    public final PassXz540DetailPresenter presenter;

    public Xz540DetailObserver(PassXz540DetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onDetailFail(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PassXz540DetailResponse> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().showDetail(baseResponse.getData());
        } else {
            // A refusal reuses onFailed, so the view sees one failure path that carries the
            // server's status text.
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
