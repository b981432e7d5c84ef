/*
 * Receives the vehicle licence recognised through LicensePresenter.recognizeVehicleLicense. When
 * the response reports success, its OcrVehicleLicenseResponse goes to showVehicleLicense.
 * Otherwise the status text is routed into onFailed, which shows it with showFailure rather than
 * the showOcrFailure used for business licences.
 */
package app.license.apply;

import android.content.Context;

import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class VehicleLicenseOcrObserver extends BaseObserver<OcrVehicleLicenseResponse> {
    private final LicensePresenter presenter;

    public VehicleLicenseOcrObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<OcrVehicleLicenseResponse> entity) {
        if (entity.isSuccess()) {
            OcrVehicleLicenseResponse data = entity.getData();
            LicensePresenter.viewOf(presenter).showVehicleLicense(data);
        } else {
            onFailed(entity.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String message) {
        LicensePresenter.viewOf(presenter).showFailure(message);
    }

}
