package app.home.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Answer to recording a consent or an entry to a third-party service. It runs while the user is
 * already moving on to the service, so it shows no loading dialog and only reports failures.
 */
public class ThirdPartRecordObserver extends BaseObserver {
    public final PsychologyPresenter presenter;

    public ThirdPartRecordObserver(PsychologyPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (!response.isSuccess()) {
            onFailed(response.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showError(msg);
    }

    @Override
    public boolean showDialog() {
        return false;
    }
}
