/*
 * Callbacks for verification: lists of road, business and job results, a raw byte array for an
 * image upload, a failure message and a plain message, and a call to hide the loading indicator.
 */
package license.verify.view;

import com.cyrelio.rtec_standard.model.license.verify.VerifyBusinessResponse;
import com.cyrelio.rtec_standard.model.license.verify.VerifyJobResponse;
import com.cyrelio.rtec_standard.model.license.verify.VerifyRoadResponse;

import app.base.BaseView;

import java.util.List;

public interface VerifyView extends BaseView {
  void showRoadResults(List<VerifyRoadResponse> list);

  void showVerifyFailure(String message);

  void hideVerifyLoading();

  void showVerifyMessage(String message);

  void showImageUpload(byte[] jsonContent);

  void showBusinessResults(List<VerifyBusinessResponse> list);

  void showJobResults(List<VerifyJobResponse> list);
}
