/*
 * Handles the waybill-detail result requested by DangerWayBillPresenter.loadDangerWayBillDetail. A
 * successful response's DangerTrafficResponse goes to showDangerTraffic on the presenter's
 * DangerTrafficView, and both transport failures and non-success statuses go to showDangerError.
 */
package car;

import android.content.Context;

import com.cyrelio.rtec_standard.model.car.DangerTrafficResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import car.views.DangerTrafficView;

public class DangerWayBillObserver extends BaseObserver<DangerTrafficResponse> {
    /**
     * Kept so that each callback can look up the view through DangerWayBillPresenter.viewOf.
     */
    public final DangerWayBillPresenter presenter;

    public DangerWayBillObserver(DangerWayBillPresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        DangerTrafficView view = (DangerTrafficView) DangerWayBillPresenter.viewOf(presenter);
        view.showDangerError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<DangerTrafficResponse> baseResponse) {
        if (baseResponse.isSuccess()){
            DangerTrafficResponse data = baseResponse.getData();
            DangerTrafficView view = (DangerTrafficView) DangerWayBillPresenter.viewOf(presenter);
            view.showDangerTraffic(data);
        }else{
            // A rejected response reuses onFailed with its status text as the message.
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
