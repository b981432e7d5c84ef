/*
 * Callbacks delivering version data and a service phone message, or an error message when the
 * phone lookup fails.
 */
package home.view;

import com.cyrelio.rtec_standard.model.home.response.VersionResponse;

import app.base.BaseView;

public interface HomeVersionView extends BaseView {
  void showVersion(VersionResponse versionResponse);

  void showServicePhone(String message);

  void showServicePhoneError(String message);
}
