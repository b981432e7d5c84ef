/*
 * Reports the result of MsgPresenter.updateReadStatus. Both branches end in showMessageDialogError
 * with the response's status text: directly on success and through onFailed otherwise. The view
 * therefore receives the server's message either way. showDialog is overridden to false.
 */
package app.home.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class MsgStatusObserver extends BaseObserver {
    private final MsgPresenter presenter;

    public MsgStatusObserver(MsgPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onSuccess(BaseResponse entity) {
        if (entity.isSuccess()) {
            MsgPresenter.viewOf(presenter).showMessageDialogError(entity.getStatusInfo());
        } else {
            onFailed(entity.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String message) {
        MsgPresenter.viewOf(presenter).showMessageDialogError(message);
    }

}
