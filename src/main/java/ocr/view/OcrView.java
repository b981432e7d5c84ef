/*
 * Callbacks for OCR results: a parsed business license or vehicle license, two message-carrying
 * failure callbacks, a generic toast message, and a call to hide the progress indicator.
 */
package ocr.view;

import com.cyrelio.rtec_standard.model.car.OcrBusinessLicenseResponse;
import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;

import app.base.BaseView;

public interface OcrView extends BaseView {
  void showToast2(String message);

  void showOcrFailure(String message);

  void hideOcrProgress();

  void showBusinessLicense(OcrBusinessLicenseResponse response);

  void showVehicleLicense(OcrVehicleLicenseResponse response);

  void showFailure(String message);
}
