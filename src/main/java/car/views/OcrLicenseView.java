/*
 * Receives a vehicle license OCR response to show, or an error message instead.
 */
package car.views;

import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;

import app.base.BaseView;

public interface OcrLicenseView extends BaseView {
    void showOcrLicense(OcrVehicleLicenseResponse ocrResponse);

    void showOcrError(String message);
}
