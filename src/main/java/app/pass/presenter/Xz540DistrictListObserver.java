/*
 * Passes the code-name list from a district request to the business presenter's view through
 * onDistrictListLoaded. A non-success envelope and a transport failure both reach the view's
 * showError.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import java.util.List;

/**
 * Hands the districts of the chosen city to the view, which opens the choice at once.
 */
public class Xz540DistrictListObserver extends BaseObserver<List<CodeNameData>> {
    public final PassXz540BusinessPresenter presenter;

    public Xz540DistrictListObserver(PassXz540BusinessPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<List<CodeNameData>> baseResponse) {
        // Only the envelope's success flag is checked, and the data list goes on as received,
        // whether empty or not.
        if (baseResponse.isSuccess()) {
            presenter.getView().onDistrictListLoaded(baseResponse.getData());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
