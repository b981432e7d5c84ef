/*
 * Receives the bid info of a government job for JobPresenter and passes it to showJobBidRequest.
 * Failure text goes to showJobStatus.
 */
package app.license.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobBidRequest;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class JobBidObserver extends BaseObserver<GovJobBidRequest> {
    public final JobPresenter presenter;

    public JobBidObserver(JobPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String s) {
        presenter.getViewForJobBidError().showJobStatus(s);
    }

    @Override
    public void onSuccess(BaseResponse<GovJobBidRequest> baseResponse) {
        // There is no isSuccess check here, so the data is forwarded whatever status flag the
        // response carries, and its status text is not shown.
        presenter.getViewForJobBidResult().showJobBidRequest(baseResponse.getData());
    }
}
