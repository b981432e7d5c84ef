/*
 * Reports the outcome of PassFormPresenter.uploadFile to the center view, returning the server's
 * upload payload together with the local path that was sent.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.view.epidemic.hb130.Hb130CenterView;

public class ApplyUploadObserver extends BaseObserver<FileUploadResponse> {

    public final PassFormPresenter presenter;
    /**
     * The path given to uploadFile, returned unchanged with the result, so that with two uploads
     * in flight each result still names its own local file.
     */
    public final String filePath;

    public ApplyUploadObserver(PassFormPresenter presenter, Context context, String filePath) {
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
        // A reply with isSuccess false is shown through showError with the server's status text,
        // the same as a transport failure.
        if (baseResponse.isSuccess()) {
            presenter.getView().showUploadResult(
                    baseResponse.getData(),
                    filePath);
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
