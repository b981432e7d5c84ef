/*
 * Receives the district code/name entries requested by EnterprisePresenter.loadDistricts and
 * passes them to the Hb130ApplyView through showCodeNames, while errors go to showApplyJumpError.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

import app.view.epidemic.hb130.Hb130ApplyView;

public class DistrictListObserver extends BaseObserver<List<CodeNameData>> {
    public final EnterprisePresenter presenter;

    public DistrictListObserver(EnterprisePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showApplyJumpError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<List<CodeNameData>> baseResponse) {
        // A reply with isSuccess false is handled like a transport failure, with the server's
        // status text sent to onFailed.
        if (baseResponse.isSuccess()) {
            presenter.getView().showCodeNames(
                    baseResponse.getData()
            );
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
