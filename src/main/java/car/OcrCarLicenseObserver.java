/*
 * Receives the vehicle-license OCR result started by CarPresenter.recognizeVehicleLicense and
 * shows it on the presenter's CarDetailView. Recognized data goes to showOcrResult, and both
 * transport failures and non-success statuses go to showPlateError.
 */
package car;

import android.content.Context;

import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import car.views.CarDetailView;

public class OcrCarLicenseObserver extends BaseObserver<OcrVehicleLicenseResponse> {
    public final CarPresenter presenter;

    public OcrCarLicenseObserver(CarPresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        CarDetailView view = (CarDetailView) CarPresenter.viewOf(presenter);
        view.showPlateError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<OcrVehicleLicenseResponse> baseResponse) {
        if (baseResponse.isSuccess()){
            OcrVehicleLicenseResponse data = baseResponse.getData();
            CarDetailView view = (CarDetailView) CarPresenter.viewOf(presenter);
            view.showOcrResult(data);
        }else{
            // The status text of a response that arrived but did not succeed becomes the error
            // message.
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
