/*
 * Callbacks delivering a scan result as a QrCodeScanResultResponse, or an error message.
 */
package license.verify.view;

import com.cyrelio.rtec_standard.model.license.verify.QrCodeScanResultResponse;

import app.base.BaseView;

public interface QrCodeScanView extends BaseView {
  void showQrScanResult(QrCodeScanResultResponse resultResponse);

  void showQrScanError(String message);
}
