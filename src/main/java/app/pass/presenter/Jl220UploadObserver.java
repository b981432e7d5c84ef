/*
 * Reports one image upload started by PassJl220TripInfoPresenter.uploadImage to that presenter's
 * view. The local path given at construction is passed along unchanged, so onImageUploaded
 * receives both the server's FileUploadResponse and the file the user picked. A response that is
 * not successful, like any failure, ends in onUploadFailed with the message.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Keeps the local filePath so the view can show the picture it sent next to the server's path.
 */
public class Jl220UploadObserver extends BaseObserver<FileUploadResponse> {
    public final PassJl220TripInfoPresenter presenter;
    public final String filePath;

    public Jl220UploadObserver(PassJl220TripInfoPresenter presenter, Context context, String filePath) {
        super(context);
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onUploadFailed(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<FileUploadResponse> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onImageUploaded(baseResponse.getData(), filePath);
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
