/*
 * Receives a page of messages requested by MsgPresenter.loadMessages and gives the MsgResponse to
 * showMessage on the view. If the response is not marked successful, its status text is routed to
 * onFailed, which shows it through showMessageWarning.
 */
package app.home.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.home.response.MsgResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class MsgObserver extends BaseObserver<MsgResponse> {
    private final MsgPresenter presenter;

    public MsgObserver(MsgPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<MsgResponse> entity) {
        if (entity.isSuccess()) {
            MsgResponse data = entity.getData();
            MsgPresenter.viewOf(presenter).showMessage(data);
        } else {
            onFailed(entity.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String message) {
        MsgPresenter.viewOf(presenter).showMessageWarning(message);
    }

}
