/*
 * Forwards the Jilin goods type list to PassJl220TripInfoPresenter's view. It is one of two
 * observers that queryPlateColorsAndGoodsTypes starts together. Its failures go to onLoadFailed, a
 * different callback from the plate colour request's. A response that is not successful reaches
 * onLoadFailed too, through onFailed, carrying its status info.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import java.util.List;

/**
 * Goods types for the Jilin trip step.
 */
public class Jl220GoodsClassObserver extends BaseObserver<List<CodeNameData>> {
    public final PassJl220TripInfoPresenter presenter;

    public Jl220GoodsClassObserver(PassJl220TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onLoadFailed(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<List<CodeNameData>> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onGoodsTypesLoaded(baseResponse.getData());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
