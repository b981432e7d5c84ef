/*
 * Delivers one page of obtain records requested by ObtainListPresenter.loadObtainList, splitting
 * the payload into the dataset, the total count and the page number for the list view.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ObtainResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.view.epidemic.hb130.Hb130ObtainListView;

public class ObtainListObserver extends BaseObserver<PassHb130ObtainResponse> {
    public final ObtainListPresenter presenter;

    public ObtainListObserver(ObtainListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showObtainError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PassHb130ObtainResponse> baseResponse) {
        // getData() is dereferenced for each argument, so the response must carry a payload; a
        // null one would throw here.
        presenter.getView().showObtainList(
                baseResponse.getData().getDataset(),
                baseResponse.getData().getTotal(),
                baseResponse.getData().getPage());
    }
}
