/*
 * Passes progress counts fetched for the HomePresenter's ProgressView to showProgressCount, or a
 * failure message to showProgressMessage.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.mine.ProgressCountResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import login.view.ProgressView;

/**
 * 获取进度成功
 */
public class ProgressCountObserver extends BaseObserver<ProgressCountResponse> {

    public final HomePresenter presenter;
    public ProgressCountObserver(HomePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        ProgressView view = presenter.getView();
        view.showProgressMessage(message);
    }

    @Override
    public void onSuccess(BaseResponse<ProgressCountResponse> baseResp) {
        // No success flag or null check is made here; getData is handed to the view as returned.
        ProgressView dialog = presenter.getView();
        dialog.showProgressCount(baseResp.getData());
    }
}
