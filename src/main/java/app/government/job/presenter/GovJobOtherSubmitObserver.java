/*
 * Handles the String reply to GovJobOtherSubmitPresenter.saveGovJobOtherSubmit and reports it on
 * that presenter's current GovJobMessageView. The returned string goes to showJobNoticeWarning,
 * and a failure message to showJobNoticeError.
 */
package app.government.job.presenter;

import android.content.Context;

import app.view.government.job.GovJobMessageView;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class GovJobOtherSubmitObserver extends BaseObserver<String> {

    /**
     * Typed to GovJobOtherSubmitPresenter, so this observer only works with that presenter's
     * message view.
     */
    private final GovJobOtherSubmitPresenter presenter;

    public GovJobOtherSubmitObserver(GovJobOtherSubmitPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<String> stringBaseResponse) {
        // The cast is needed because currentView() returns BaseView.
        GovJobMessageView view = (GovJobMessageView) presenter.currentView();
        String content = stringBaseResponse.getData();
        view.showJobNoticeWarning(content);
    }

    @Override
    public void onFailed(String msg) {
        GovJobMessageView view = (GovJobMessageView) presenter.currentView();
        view.showJobNoticeError(msg);
    }
}
