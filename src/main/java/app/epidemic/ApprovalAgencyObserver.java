/*
 * Receives the approval agency names loaded by PassManagePresenter and gives them to the pass
 * center view when the response reports success.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

public class ApprovalAgencyObserver extends BaseObserver<List<String>> {

    private final PassManagePresenter presenter;

    public ApprovalAgencyObserver(PassManagePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Call failures are not shown, so the view keeps whatever it had.
     */
    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(BaseResponse<List<String>> response) {

        // An unsuccessful response is dropped here rather than passed to onFailed.
        if (response.isSuccess()) {
            presenter.getView().showItemNames(response.getData());
        }

    }
}
