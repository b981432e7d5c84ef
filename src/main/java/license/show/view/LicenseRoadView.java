/*
 * Callbacks delivering a LicenseRoadResponse for the road license, or an error message instead.
 */
package license.show.view;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseRoadResponse;

import app.base.BaseView;

public interface LicenseRoadView extends BaseView {
  void showRoadLicense(LicenseRoadResponse response);

  void showRoadError(String message);
}
