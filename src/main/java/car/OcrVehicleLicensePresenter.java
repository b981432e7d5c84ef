/*
 * Starts vehicle-license OCR from an image at a file path. It builds a request that carries the
 * path as the file name and the file's Base64 text as the content, sends it, and lets
 * OcrVehicleLicenseObserver report the outcome to the attached OcrLicenseView.
 */
package car;

import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseRequest;
import com.cyrelio.rtec_standard.net.network.CarNetwork;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import app.certificate.ImageUtils;
import car.views.OcrLicenseView;

public class OcrVehicleLicensePresenter extends BasePresenter<OcrLicenseView> {

    // lets the observers of this package reach the protected view
    static BaseView viewOf(OcrVehicleLicensePresenter presenter) {
        return presenter.getView();
    }

    /**
     * Perform OCR recognition on vehicle license
     * @param path file path
     */
    public void recognizeVehicleLicense(String path) {
        OcrVehicleLicenseRequest request = new OcrVehicleLicenseRequest();
        request.setFileName(path);
        // The encoding happens here, on the caller's thread, before the network call is even
        // built.
        request.setContent(ImageUtils.fileToBase64(path));

        CarNetwork.getInstance().ocrVehicleLicense(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new OcrVehicleLicenseObserver(this, getView().getContext()));
    }
}
