/*
 * Receives a traffic violation query response to show, or an error message string in its place.
 */
package car.views;

import com.cyrelio.rtec_standard.model.car.TrafficViolateQueryResponse;

import app.base.BaseView;

public interface TrafficViolationView extends BaseView {
    void showViolations(TrafficViolateQueryResponse trafficViolateQueryResponse);

    void showViolationError(String message);
}
