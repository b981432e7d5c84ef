/*
 * Passes the progress-list result to ProgressPresenter's view: data goes to showProgressList, and
 * a failure message goes to onProgressListError.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.model.mine.NewProgressItem;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

import home.view.ProgressListView;

public class ProgressListObserver extends BaseObserver<List<NewProgressItem>> {

    private final ProgressPresenter presenter;

    public ProgressListObserver(ProgressPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;

    }

    @Override
    public void onSuccess(BaseResponse<List<NewProgressItem>> response) {
        // Unlike CarListObserver, isSuccess is not checked here, so whatever getData returns is
        // shown.
        presenter.getView().showProgressList(response.getData());
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().onProgressListError(msg);
    }
}
