/*
 * Hands the data from a channel-address response to the PsychologyPresenter's view. A response
 * marked unsuccessful goes through onFailed, so every failure ends in the view's showError.
 */
package app.home.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.home.response.GetUrlByChannelResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Hands a channel's addresses to the screen; a rejected answer is shown as an error.
 */
public class UrlByChannelObserver extends BaseObserver<GetUrlByChannelResponse> {
    public final PsychologyPresenter presenter;

    public UrlByChannelObserver(PsychologyPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * The data is passed on only when isSuccess holds. Otherwise getData is never read, and
     * statusInfo becomes the error text.
     */
    @Override
    public void onSuccess(BaseResponse<GetUrlByChannelResponse> response) {
        if (response.isSuccess()) {
            presenter.getView().setResponse(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String msg) {
        // The view must still be attached when the reply comes. The presenter binds the request to
        // the view's lifecycle.
        presenter.getView().showError(msg);
    }
}
