/*
 * Routes the driver-check reply to the person presenter's view. Success data goes to
 * onCheckResult, and a refused envelope or a transport failure goes to showError with its message.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Hands the driver check of the Tibet person step to the view.
 */
public class Xz540PersonCheckObserver extends BaseObserver<PassXz540CheckResponse> {
    public final PassXz540Presenter presenter;

    public Xz540PersonCheckObserver(PassXz540Presenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PassXz540CheckResponse> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onCheckResult(baseResponse.getData());
        } else {
            // A refusal is funnelled into onFailed, so the view gets the server's status text
            // through the same showError path.
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
