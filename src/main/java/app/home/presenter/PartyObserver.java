/*
 * Passes a province's party list to the presenter's view. A response that arrives but is marked
 * unsuccessful is sent through onFailed, so both kinds of failure end in the same toast.
 */
package app.home.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.home.response.HomeConfigResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

/**
 * Hands the province's parties to the screen; a rejected or failed request is shown as a toast.
 */
public class PartyObserver extends BaseObserver<List<HomeConfigResponse>> {
    public final PartyPresenter presenter;

    public PartyObserver(PartyPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<List<HomeConfigResponse>> response) {
        // isSuccess is the server's own verdict, so a delivered response can still be a rejection
        // that carries only statusInfo.
        if (response.isSuccess()) {
            presenter.getView().showParties(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showToast(msg);
    }
}
