/*
 * Reports the outcome of submitting a pass application from PassManagePresenter. A successful
 * response's string data goes to the view's status display. Any failure text goes to its info
 * display.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class PassApplySubmitObserver extends BaseObserver<String> {

    private final PassManagePresenter presenter;

    public PassApplySubmitObserver(PassManagePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showInfo(msg);
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        // An unsuccessful response is shown through onFailed with its status text, not its data.
        if (response.isSuccess()) {
            presenter.getView().showStatus(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
