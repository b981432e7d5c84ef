/*
 * Delivers one page of apply records requested by ApplyListPresenter.loadApplyList to the list
 * view, splitting the payload into the dataset, the total count and the page number the view uses
 * for paging.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApplyResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.view.epidemic.hb130.Hb130ApplyListView;

public class ApplyListObserver extends BaseObserver<PassHb130ApplyResponse> {
    public final ApplyListPresenter presenter;

    public ApplyListObserver(ApplyListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showApplyListError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PassHb130ApplyResponse> baseResponse) {
        // Each argument dereferences getData(), so the response reaching this point must carry a
        // payload; a null one would throw here.
        presenter.getView().showApplyList(
                baseResponse.getData().getDataset(),
                baseResponse.getData().getTotal(),
                baseResponse.getData().getPage());
    }
}
