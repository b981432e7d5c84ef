/*
 * Forwards the goods-type code-name list from the server to the trip presenter's view via
 * onGoodsTypesLoaded. A non-success envelope and a transport failure both end in onGoodsTypeError
 * with the message.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import java.util.List;

/**
 * Goods types for the Tibet trip step.
 */
public class Xz540GoodsClassObserver extends BaseObserver<List<CodeNameData>> {
    public final PassXz540TripInfoPresenter presenter;

    public Xz540GoodsClassObserver(PassXz540TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onGoodsTypeError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<List<CodeNameData>> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onGoodsTypesLoaded(baseResponse.getData());
        } else {
            // The server's status text serves as the error message, so the view handles both kinds
            // of failure alike.
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
