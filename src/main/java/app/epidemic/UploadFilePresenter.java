package app.epidemic;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.pass.FileUploadView;

import h.E;
import h.x;
import h.y;

import java.io.File;

public class UploadFilePresenter extends BasePresenter<FileUploadView> {

    /**
     * Sends the file at filePath as the multipart part "file", named after the file;
     * uploadPassFile in PassManagePresenter builds the same request.
     */
    public void uploadFile(String filePath) {
        File file = new File(filePath);

        E requestFile =
                E.a(x.b("application/otcet-stream"), file);

        y.c_2 body =
                y.c_2.a("file", file.getName(), requestFile);

        LicenseNetwork.getInstance()
                .uploadFilePass(body)
                .a(SchedulerUtils.applySchedulers())
                .a(getView().bindToLifecycle())
                .subscribe(new UploadFileObserver(this, getView().getContext()));
    }
}
