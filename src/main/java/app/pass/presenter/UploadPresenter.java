package app.pass.presenter;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import h.E;
import h.x;
import h.y;

import java.io.File;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.hb130.Hb130FileUploadView;

public class UploadPresenter extends BasePresenter<Hb130FileUploadView> {
    /**
     * new File does not check that the path exists. The part is named "file" and uses the file's
     * own name, while filePath goes to the observer unchanged.
     */
    public void uploadFile(String filePath) {
        File file = new File(filePath);
        E requestFile = E.a(x.b("application/otcet-stream"), file);
        y.c_2 body = y.c_2.a("file", file.getName(), requestFile);
        LicenseNetwork.getInstance().uploadFilePass(body)
                .a(SchedulerUtils.applySchedulers())
                .a(getView().bindToLifecycle())
                .subscribe(new UploadObserver(this, getView().getContext(), filePath));
    }
}
