/*
 * Callbacks delivering a PrinoVanPicResponse or an error message to the screen.
 */
package prinovan.view;

import com.cyrelio.rtec_standard.model.leqi.PrinoVanPicResponse;

import app.base.BaseView;

public interface PrinoVanPicView extends BaseView {
  void showPrinoVanResult(PrinoVanPicResponse response);

  void showErrorMessage(String message);
}
