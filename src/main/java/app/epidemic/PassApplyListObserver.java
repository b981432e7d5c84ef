/*
 * Feeds one page of pass applications from PassApplyListPresenter into the list view, together
 * with the total and the page number. Call failures go to the view's error display.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.PassApplyResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class PassApplyListObserver extends BaseObserver<PassApplyResponse>{

    private final PassApplyListPresenter presenter;

    public PassApplyListObserver(PassApplyListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showApplyListError(msg);
    }

    /**
     * The success flag is not checked here, unlike most observers in this package. getData is read
     * three times, and its dataset, total and page are passed in that order.
     */
    @Override
    public void onSuccess(BaseResponse<PassApplyResponse> response) {
        presenter.getView().showApplyList(
                response.getData().getDataset(),
                response.getData().getTotal(),
                response.getData().getPage());
    }
}
