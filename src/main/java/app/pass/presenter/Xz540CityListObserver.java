/*
 * Delivers the city list requested by PassXz540BusinessPresenter.loadCities to that presenter's
 * view. Only a response with isSuccess() true reaches onCityListLoaded, and it carries its data as
 * given. A response that is not successful is turned into showError with the server's status info,
 * the same callback that receives other failure messages.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import java.util.List;

/**
 * Hands the cities of the Tibet enterprise step to the view.
 */
public class Xz540CityListObserver extends BaseObserver<List<CodeNameData>> {
    public final PassXz540BusinessPresenter presenter;

    public Xz540CityListObserver(PassXz540BusinessPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<List<CodeNameData>> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onCityListLoaded(baseResponse.getData());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
