/*
 * Delivers the result of a government main-config request to the view held by GovPresenter.
 * Successful data goes to showGovAffair, and failure text goes to showGovAffairError.
 */
package app.license.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.government.GovAffair;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class GovAffairObserver extends BaseObserver<GovAffair> {
    public final GovPresenter presenter;

    public GovAffairObserver(GovPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String s) {
        presenter.getViewForGovAffairError().showGovAffairError(s);
    }

    @Override
    public void onSuccess(BaseResponse<GovAffair> baseResponse) {
        // A response that arrives with isSuccess false is routed through onFailed with its status
        // text, so the view reports it the same way as any other failure.
        if(baseResponse.isSuccess()){
            GovAffair govAffair = baseResponse.getData();
            presenter.getViewForGovAffair().showGovAffair(govAffair);
        }else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
