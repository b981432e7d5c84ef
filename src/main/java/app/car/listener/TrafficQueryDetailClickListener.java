/*
 * Click handler tied to one query string. Each tap opens the traffic violation result screen
 * through ActivityNavigator.startSlideActivity, passing the query in a Bundle under the key
 * traffic_query_request.
 */
package app.car.listener;

import android.os.Bundle;
import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;
import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationResultActivity;

import app.navigation.ActivityNavigator;

public class TrafficQueryDetailClickListener implements View.OnClickListener {

    private final TrafficViolationActivity activity;
    /**
     * Fixed at construction, so every tap on this listener sends the same query.
     */
    private final String query;

    public TrafficQueryDetailClickListener(TrafficViolationActivity activity,
                                           String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onClick(View view) {
        // A fresh Bundle is built on each tap, so no extras carry over between launches.
        Bundle bundle = new Bundle();
        bundle.putString("traffic_query_request", query);

        ActivityNavigator.startSlideActivity(activity, TrafficViolationResultActivity.class, bundle, false);
    }
}
