/*
 * Receives the result of a file upload made for a WebBridge. A successful response's data goes to
 * the bridge's handleUpload. Any failure, including a response marked unsuccessful, is shown as a
 * toast on the bridge's activity.
 */
package app.webbridge;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.FileUploadResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;

/** Hands the uploaded file's result to the bridge. */
public class FileUploadObserver extends BaseObserver<FileUploadResponse> {

    public final WebBridge owner;

    public FileUploadObserver(WebBridge owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onFailed(String err) {
        ((WebActivity) WebBridge.getActivity(owner)).showToast(err);
    }

    @Override
    public void onSuccess(BaseResponse<FileUploadResponse> response) {
        if (response.isSuccess()) {
            WebBridge.handleUploadFor(owner, response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
