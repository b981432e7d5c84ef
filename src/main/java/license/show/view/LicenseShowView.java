/*
 * Callbacks for the license screen covering loading, updating, saving, querying and deleting
 * licenses, plus a home tip. Most success callbacks carry a response object, and each error
 * callback carries a message.
 */
package license.show.view;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseHomeTipResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseShowResponse;

import app.base.BaseView;

public interface LicenseShowView extends BaseView {
  void showLicenseInfo(LicenseShowResponse data);

  void showLicenseLoadError(String message);

  /**
   * Separate from the result callbacks, so a presenter can end the loading state on its own.
   */
  void hideLicenseLoading();

  void showLicenseUpdated(LicenseResponse data);

  void showLicenseUpdateError(String message);

  void showLicenseSaved(LicenseResponse data);

  void showLicenseDeleteError(String message);

  void showLicenseEmpty();

  void showHomeTip(LicenseHomeTipResponse data);

  void showLicenseDetail(LicenseResponse licenseResponse);

  void showLicenseMessage(String message);

  void showLicenseQueryError(String message);
}
