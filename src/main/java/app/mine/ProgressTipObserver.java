/*
 * Shows a progress notice from a tip response. When data is present, its describe text goes to
 * showProgressNotice. Missing data and failures leave the view untouched, since onFailed is empty.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.model.home.response.ProgressTipResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class ProgressTipObserver extends BaseObserver<ProgressTipResponse> {

    public final ProgressPresenter presenter;

    public ProgressTipObserver(ProgressPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(BaseResponse<ProgressTipResponse> response) {
        // Only this null check guards the call; the response status is never read.
        if (response.getData() != null) {
            presenter.getView().showProgressNotice(response.getData().getDescribe());
        }
    }

}
