/*
 * Reports the outcome of UploadFilePresenter's upload to the file upload view. Upload data goes to
 * showUploadResult on success. A failed call or an unsuccessful response goes to showUploadError
 * with its message.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class UploadFileObserver extends BaseObserver<FileUploadResponse> {

    private final UploadFilePresenter presenter;

    public UploadFileObserver(UploadFilePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showUploadError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<FileUploadResponse> response) {
        // Same shape as UploadPassFileObserver, but bound to UploadFilePresenter and its file
        // upload view.
        if (response.isSuccess()) {
            presenter.getView().showUploadResult(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }


}
