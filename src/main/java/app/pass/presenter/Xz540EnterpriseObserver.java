/*
 * Sorts the enterprise-check reply into three outcomes for the business view. A non-success
 * envelope goes through onFailed to showFailure. A success with a non-null body whose flag is true
 * goes to onSubmitSuccess. Any other success goes to showInfo.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540BusinessResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.view.epidemic.xz540.PassXz540BusinessView;

/**
 * The enterprise check answers with a flag: true lets the applicant go on, false carries the
 * server's reason, which is shown through showInfo.
 */
public class Xz540EnterpriseObserver extends BaseObserver<PassXz540BusinessResponse> {
    public final PassXz540BusinessPresenter presenter;

    public Xz540EnterpriseObserver(PassXz540BusinessPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showFailure(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PassXz540BusinessResponse> baseResponse) {
        if (!baseResponse.isSuccess()) {
            onFailed(baseResponse.getStatusInfo());
        } else if (baseResponse.getData() != null && baseResponse.getData().isFlag()) {
            presenter.getView().onSubmitSuccess(baseResponse.getData());
        } else {
            // For example, a success envelope with null data shows its status text, and one whose
            // data has flag false shows data.getMessage(). The earlier null test keeps isFlag and
            // getMessage from being called on a null body.
            presenter.getView().showInfo(baseResponse.getData() == null
                    ? baseResponse.getStatusInfo() : baseResponse.getData().getMessage());
        }
    }
}
