/*
 * Reports the result of PassManagePresenter.uploadPassFile to the pass center view. Upload data
 * goes to showUploadInfo on success. The message goes to showError on a failed call or an
 * unsuccessful response.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class UploadPassFileObserver extends BaseObserver<FileUploadResponse> {

    private final PassManagePresenter presenter;

    public UploadPassFileObserver(PassManagePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<FileUploadResponse> response) {
        // An unsuccessful response reuses onFailed with its status text, so both failure cases
        // reach showError.
        if (response.isSuccess()) {
            presenter.getView().showUploadInfo(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
