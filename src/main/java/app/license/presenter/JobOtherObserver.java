/*
 * Receives the "other" info of a government job, fetched by type and id in JobPresenter. It sends
 * that info to showJobOtherRequest, and failure text to showJobMessage.
 */
package app.license.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherRequest;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class JobOtherObserver extends BaseObserver<GovJobOtherRequest> {
    public final JobPresenter presenter;

    public JobOtherObserver(JobPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String s) {
        presenter.getViewForJobOtherError().showJobMessage(s);
    }

    @Override
    public void onSuccess(BaseResponse<GovJobOtherRequest> baseResponse) {
        // No isSuccess check: the data is forwarded as is, and a response's status text is never
        // displayed from here.
        presenter.getViewForJobOtherResult().showJobOtherRequest(baseResponse.getData());
    }
}
