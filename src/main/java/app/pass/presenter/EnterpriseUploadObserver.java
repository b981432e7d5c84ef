/*
 * Reports an upload started by EnterprisePresenter.uploadFile to the Hb130ApplyView, passing on
 * the server's payload and the local path that was uploaded.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


public class EnterpriseUploadObserver extends BaseObserver<FileUploadResponse> {

    public final EnterprisePresenter presenter;
    /**
     * The local path the upload came from, handed back unchanged with the result.
     */
    public final String filePath;

    public EnterpriseUploadObserver(EnterprisePresenter presenter, Context context, String filePath) {
        super(context);
        this.presenter = presenter;
        this.filePath = filePath;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showUploadError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<FileUploadResponse> baseResponse) {
        // Both a failed reply and a transport failure reach showUploadError; the failed reply
        // carries the server's status text.
        if (baseResponse.isSuccess()) {
            presenter.getView().showUploadResult(
                    baseResponse.getData(),
                    filePath);
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
