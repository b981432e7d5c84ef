/*
 * Receives either a danger traffic response to show or an error message string.
 */
package car.views;

import com.cyrelio.rtec_standard.model.car.DangerTrafficResponse;

import app.base.BaseView;

public interface DangerTrafficView extends BaseView {

    void showDangerTraffic(DangerTrafficResponse dangerTrafficResponse);

    void showDangerError(String message);
}
