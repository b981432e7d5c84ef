/*
 * Unpacks a paged list reply for the obtain presenter's view. On success the dataset, total and
 * page are read from one response body and passed to showList. Otherwise the message goes to
 * onListFail.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ObtainResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Delivers one page of obtained Tibet passes to the view as dataset, total and page.
 */
public class Xz540ObtainListObserver extends BaseObserver<PassXz540ObtainResponse> {
    public final PassXz540ObtainPresenter presenter;

    public Xz540ObtainListObserver(PassXz540ObtainPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onListFail(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PassXz540ObtainResponse> baseResponse) {
        if (baseResponse.isSuccess()) {
            // A success envelope must carry a body here, because getData() is read three times
            // with no null check.
            presenter.getView().showList(baseResponse.getData().getDataset(), baseResponse.getData().getTotal(), baseResponse.getData().getPage());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
