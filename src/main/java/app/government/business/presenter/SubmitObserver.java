/*
 * Reports the reply to submitting a business: a successful reply's status info is passed to
 * showBusinessWarning, and a rejected one's goes to showBusinessError through onFailed.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class SubmitObserver extends BaseObserver {
    public final SubmitPresenter presenter;

    public SubmitObserver(SubmitPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showBusinessError(message);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // No data is read from the raw response; the view receives only the status text, in one
        // method or the other.
        if (response.isSuccess()) {
            presenter.getView().showBusinessWarning(response.getStatusInfo());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
