/*
 * Receives the notice text and day data requested by PassFormPresenter.loadNoticeAndDays and hands
 * it to the center view, while failures appear as a hint.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


public class NoticeObserver extends BaseObserver<PassNoticeAndDaysResponse> {
    public final PassFormPresenter presenter;

    public NoticeObserver(PassFormPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showHint(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PassNoticeAndDaysResponse> baseResponse) {
        // A reply with isSuccess false goes to onFailed, so the status text is shown through
        // showHint.
        if (baseResponse.isSuccess()) {
            presenter.getView().showNoticeAndDays(
                    baseResponse.getData());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
