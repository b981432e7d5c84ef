/*
 * Reports the outcome of JobPresenter.submitJob. It extends the raw BaseObserver because no
 * response data is read; only the status text is used.
 */
package app.license.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class SubmitObserver extends BaseObserver {
    public final JobPresenter presenter;
    public SubmitObserver(JobPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String s) {
        presenter.getViewForSubmit().showJobWarning(s);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // On success the status text goes to showJobError through the bid-info accessor; otherwise
        // onFailed shows it with showJobWarning.
        if(baseResponse.isSuccess()){
            presenter.getViewForJobBidInfo().showJobError(baseResponse.getStatusInfo());
        }else{
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
