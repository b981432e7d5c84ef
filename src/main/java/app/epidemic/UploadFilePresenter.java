/*
 * Uploads a single file from a path as a multipart part named "file" through the license network's
 * uploadFilePass call. The result reaches the file upload view through UploadFileObserver.
 */
package app.epidemic;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.pass.FileUploadView;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

public class UploadFilePresenter extends BasePresenter<FileUploadView> {

    /**
     * Builds the same multipart part as PassManagePresenter.uploadPassFile and calls the same
     * endpoint; only the observer and the view differ. The path is not checked before the upload.
     */
    public void uploadFile(String filePath) {
        File file = new File(filePath);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/otcet-stream"), file);

        // createFormData takes the field name, the file's own name (for example scan.jpg) and the
        // body to send.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        LicenseNetwork.getInstance()
                .uploadFilePass(body)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UploadFileObserver(this, getView().getContext()));
    }
}
