/*
 * Serves the Tibet driver step with two independent requests, a driver check and a photo upload.
 * Each is subscribed with its own observer, which calls back into this presenter's view. Both
 * chains call getView() for the lifecycle converter and for the observer's Context, so a view must
 * be attached while they are built. No state is kept between calls.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckRequest;
import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.xz540.PassPersonView;

public class PassXz540Presenter extends BasePresenter<PassPersonView> {

    /**
     * Asks whether the driver in request may apply; the answer goes to onCheckResult.
     */
    public void checkPerson(PassXz540CheckRequest request) {
        EpidemicNetwork.getInstance().checkXz540Pass(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540PersonCheckObserver(this, getView().getContext()));
    }

    /**
     * Same upload as UploadPresenter; the local path comes back with the result.
     */
    public void uploadImage(String filePath) {
        File file = new File(filePath);
        // The whole file is the body, read from disk when the request is written. It is sent as
        // form field "file" under the file's name, so /x/id.jpg is sent as id.jpg.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        LicenseNetwork.getInstance().uploadFilePass(body)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540PersonUploadObserver(this, getView().getContext(), filePath));
    }
}
