/*
 * Receives the reply to a Base64 picture upload and passes its file path and image URL to the page
 * through WebBridge.notifyCert, which calls the page's callBackCar function. A failed request
 * shows its error as a toast.
 */
package app.webbridge;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.PicToServerResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;

/** Passes the uploaded picture's path and url back to the page. */
public class PicUploadObserver extends BaseObserver<PicToServerResponse> {

    public final WebBridge owner;

    public PicUploadObserver(WebBridge owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onFailed(String err) {
        ((WebActivity) WebBridge.getActivity(owner)).showToast(err);
    }

    @Override
    public void onSuccess(BaseResponse<PicToServerResponse> response) {
        WebBridge.notifyCert(owner, response.getData().getFilePath(), response.getData().getImageUrl());
    }
}
