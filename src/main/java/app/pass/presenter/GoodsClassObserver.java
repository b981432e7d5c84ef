/*
 * Receives the goods class code/name list requested by PassFormPresenter.loadGoodsClasses and
 * shows it on the center view, while errors go to showGoodsClassError.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.CodeNameData;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

import app.view.epidemic.hb130.Hb130CenterView;

public class GoodsClassObserver extends BaseObserver<List<CodeNameData>> {
    public final PassFormPresenter presenter;

    public GoodsClassObserver(PassFormPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showGoodsClassError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<List<CodeNameData>> baseResponse) {
        // A reply with isSuccess false is sent to onFailed with its status text, so the view sees
        // one error path.
        if (baseResponse.isSuccess()) {
            presenter.getView().showCodeNames(
                    baseResponse.getData()
            );
        }
        else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
