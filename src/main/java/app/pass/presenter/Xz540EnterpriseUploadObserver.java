/*
 * Receives the result of an image upload from the business step. On success the server's
 * FileUploadResponse and the stored local path go together to showUploadedImage. Otherwise the
 * error text goes to showError.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Keeps the local filePath so the view can show the picture it sent next to the server's path.
 */
public class Xz540EnterpriseUploadObserver extends BaseObserver<FileUploadResponse> {
    public final PassXz540BusinessPresenter presenter;
    /**
     * It is fixed at construction, so each upload needs its own observer instance to pair the
     * reply with the right file.
     */
    public final String filePath;

    public Xz540EnterpriseUploadObserver(PassXz540BusinessPresenter presenter, Context context, String filePath) {
        super(context);
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<FileUploadResponse> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().showUploadedImage(baseResponse.getData(), filePath);
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
