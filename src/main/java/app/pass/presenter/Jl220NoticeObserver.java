/*
 * Delivers the notice-and-days answer for the Jilin trip step to the view, for both
 * queryNoticeAndDays and queryCompanyInfo. On success the whole response object goes to
 * onNoticeAndDaysLoaded rather than single fields. A response that is not successful goes through
 * onFailed to onQueryFailed with its status info, the same callback that receives failure messages
 * passed into onFailed.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.epidemic.PassNoticeAndDaysResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Promise text and longest validity for the Jilin trip step; loaded quietly, without the loading dialog.
 */
public class Jl220NoticeObserver extends BaseObserver<PassNoticeAndDaysResponse> {
    public final PassJl220TripInfoPresenter presenter;

    public Jl220NoticeObserver(PassJl220TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onQueryFailed(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PassNoticeAndDaysResponse> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onNoticeAndDaysLoaded(baseResponse.getData());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
