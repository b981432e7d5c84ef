/*
 * Feeds one page of obtained passes from PassObtainListPresenter into the obtain list view, using
 * the dataset, total and page number taken from the response. Failure text goes to the obtain
 * error display.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.PassObtainResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class PassObtainListObserver extends BaseObserver<PassObtainResponse> {

    private final PassObtainListPresenter presenter;

    public PassObtainListObserver(PassObtainListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showObtainError(msg);
    }

    /**
     * The success flag is not consulted, and getData is read once for each of the three arguments.
     */
    @Override
    public void onSuccess(BaseResponse<PassObtainResponse> response) {
        presenter.getView().showObtainList(
                response.getData().getDataset(),
                response.getData().getTotal(),
                response.getData().getPage());
    }
}
