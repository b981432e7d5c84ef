/*
 * Uploads one local file as a multipart part and lets UploadObserver report the server's reply and
 * the original path to the bound Hb130FileUploadView.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.hb130.Hb130FileUploadView;

public class UploadPresenter extends BasePresenter<Hb130FileUploadView> {
    public void uploadFile(String filePath) {
        File file = new File(filePath);
        // The file is not read or checked here; its bytes are used when the request body is
        // written.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The part is named "file" and carries the last path segment as its filename, so
        // "/sdcard/x/id.jpg" is sent as id.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        LicenseNetwork.getInstance().uploadFilePass(body)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UploadObserver(this, getView().getContext(), filePath));
    }
}
