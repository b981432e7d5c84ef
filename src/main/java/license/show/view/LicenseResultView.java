/*
 * Callbacks delivering a verified LicenseResponse, or an error message from the verification.
 */
package license.show.view;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;

import app.base.BaseView;

public interface LicenseResultView extends BaseView {
  void showLicenseVerified(LicenseResponse licenseResponse);

  void showVerifyError(String message);
}
