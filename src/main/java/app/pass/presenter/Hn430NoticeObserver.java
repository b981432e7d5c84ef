/*
 * Passes the notice-and-days response from PassHn430TripInfoPresenter to the view, and sends
 * failure messages to onNotice.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Promise text and longest validity for the Hunan trip step; loaded quietly, without the loading dialog.
 */
public class Hn430NoticeObserver extends BaseObserver<PassNoticeAndDaysResponse> {
    public final PassHn430TripInfoPresenter presenter;

    public Hn430NoticeObserver(PassHn430TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * This overrides the BaseObserver hook for this observer only, and none of the other observers
     * shown here override it.
     */
    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onNotice(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PassNoticeAndDaysResponse> baseResponse) {
        // A response that is not a success goes through onFailed, so its status text reaches
        // onNotice the same way a transport failure's message does.
        if (baseResponse.isSuccess()) {
            presenter.getView().onNoticeLoaded(baseResponse.getData());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
