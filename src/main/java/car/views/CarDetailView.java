/*
 * Callbacks through which vehicle details, a recognized plate and VIN, a license OCR result, and
 * plate or engine error messages reach the implementing screen.
 */
package car.views;

import com.cyrelio.rtec_standard.model.car.GetCarDetailResponse;
import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;

import app.base.BaseView;

public interface CarDetailView extends BaseView {

    void showCarDetail(GetCarDetailResponse carDetailResponse);

    void showPlate(String plateNum);

    void showVin(String vin);

    void showOcrResult(OcrVehicleLicenseResponse ocrVehicleLicenseResponse);

    void showPlateError(String message);

    void showEngineError(String message);
}
