package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApplyResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Delivers one page of Tibet applications to the presenter's view as dataset, total and page.
 */
public class Xz540ApplyListObserver extends BaseObserver<PassXz540ApplyResponse> {
    public final Xz540ApplyListPresenter presenter;

    public Xz540ApplyListObserver(Xz540ApplyListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showApplyListError(errorMsg);
    }

    /**
     * getData() is read three times, so every success callback must carry data.
     */
    @Override
    public void onSuccess(BaseResponse<PassXz540ApplyResponse> baseResponse) {
        presenter.getView().showApplyList(
                baseResponse.getData().getDataset(),
                baseResponse.getData().getTotal(),
                baseResponse.getData().getPage());
    }
}
