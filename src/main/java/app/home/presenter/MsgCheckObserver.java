/*
 * Handles the reply to a message check started by MsgPresenter.checkMessage and remembers the list
 * position the check was made for. On success the response's status text, not its data, is passed
 * with that position to showMessageCount. Otherwise the text goes to showMessageError.
 */
package app.home.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class MsgCheckObserver extends BaseObserver {
    private final MsgPresenter presenter;
    /**
     * The caller's list position, returned unchanged to the view together with the result.
     */
    private final int position;

    public MsgCheckObserver(MsgPresenter presenter, Context context, int position) {
        super(context);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onSuccess(BaseResponse entity) {
        if (entity.isSuccess()) {
            MsgPresenter.viewOf(presenter).showMessageCount(entity.getStatusInfo(), position);
        } else {
            onFailed(entity.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String message) {
        MsgPresenter.viewOf(presenter).showMessageError(message);
    }

}
