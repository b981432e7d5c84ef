/*
 * Receives the OCR result requested by OcrVehicleLicensePresenter.recognizeVehicleLicense and
 * forwards it to that presenter's OcrLicenseView. showOcrLicense gets the recognized data on
 * success, and showOcrError gets the message on a transport failure or a non-success status.
 */
package car;

import android.content.Context;

import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import car.views.OcrLicenseView;

/**
 * Matches OcrCarLicenseObserver step for step but reports to OcrLicenseView instead of
 * CarDetailView.
 */
public class OcrVehicleLicenseObserver extends BaseObserver<OcrVehicleLicenseResponse> {
    public final OcrVehicleLicensePresenter presenter;

    public OcrVehicleLicenseObserver(OcrVehicleLicensePresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        OcrLicenseView view = (OcrLicenseView) OcrVehicleLicensePresenter.viewOf(presenter);
        view.showOcrError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<OcrVehicleLicenseResponse> baseResponse) {
        if (baseResponse.isSuccess()) {
            OcrVehicleLicenseResponse data = baseResponse.getData();
            OcrLicenseView view = (OcrLicenseView) OcrVehicleLicensePresenter.viewOf(presenter);
            view.showOcrLicense(data);
        }else{
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
