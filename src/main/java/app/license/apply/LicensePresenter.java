/*
 * Starts licence applications and licence recognition requests for an OcrView and subscribes the
 * observer that reports each result back. The three apply methods go through LicenseNetwork, the
 * business licence image is uploaded through LoginNetwork, and the vehicle licence goes to
 * CarNetwork's OCR call. Each request method composes the stream with
 * SchedulerUtils.applySchedulers, converts it with the view's bindToLifecycle and subscribes, so a
 * view must be attached when it is called.
 */
package app.license.apply;

import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseRequest;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseApplyBusinessRequest;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseApplyRoadRequest;
import com.cyrelio.rtec_standard.net.network.CarNetwork;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.certificate.ImageUtils;
import ocr.view.OcrView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

public class LicensePresenter extends BasePresenter<OcrView> {

    // Gives the observers in this package access to the view.
    static OcrView viewOf(LicensePresenter presenter) {
        return presenter.getView();
    }

    public void applyJobLicense2() {
        LicenseNetwork.getInstance().applyJobLicense()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new JobLicenseObserver(this, getView().getContext()));
    }

    public void applyRoadLicense2(LicenseApplyRoadRequest request) {
        // The caller's request is forwarded unchanged. RoadLicenseObserver hides the progress on
        // success, or passes the status text to showToast2.
        LicenseNetwork.getInstance().applyRoadLicense(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new RoadLicenseObserver(this, getView().getContext()));
    }

    public void applyBusinessLicense2(LicenseApplyBusinessRequest request) {
        LicenseNetwork.getInstance().applyBusinessLicense(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BusinessLicenseApplyObserver(this, getView().getContext()));
    }

    public void uploadBusinessLicenseFile(String path) {
        final File pic = new File(path);
        // The file is not opened here; OkHttp reads it only when the request body is written.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), pic);
        // Sent as form field multipartFile under the file's own name. The full path is also passed
        // to uploadBusinessLicense as its second argument.
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", pic.getName(), imageBody);
        LoginNetwork.getInstance().uploadBusinessLicense(part, path)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BusinessLicenseOcrObserver(this, getView().getContext()));
    }

    public void recognizeVehicleLicense(String path) {
        OcrVehicleLicenseRequest request = new OcrVehicleLicenseRequest();
        // The file name field receives the whole path. The content is the result of
        // ImageUtils.fileToBase64, which runs on the calling thread before the request is sent.
        request.setFileName(path);
        request.setContent(ImageUtils.fileToBase64(path));
        CarNetwork.getInstance().ocrVehicleLicense(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new VehicleLicenseOcrObserver(this, getView().getContext()));
    }


}
