/*
 * Receives the city code/name entries requested by EnterprisePresenter.loadCities and passes them
 * to the Hb130ApplyView through showCodeWarnings, while errors go to showApplyCancelError.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

import app.view.epidemic.hb130.Hb130ApplyView;

public class CityListObserver extends BaseObserver<List<CodeNameData>> {
    public final EnterprisePresenter presenter;

    public CityListObserver(EnterprisePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showApplyCancelError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<List<CodeNameData>> baseResponse) {
        // A transport failure and a reply with isSuccess false both end in onFailed, the latter
        // carrying the server's status text.
        if (baseResponse.isSuccess()) {
            presenter.getView().showCodeWarnings(
                    baseResponse.getData()
            );
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
