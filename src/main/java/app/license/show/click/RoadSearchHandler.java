/*
 * Handler for the search message that RoadSearchRunnable sends. It copies the search field text
 * into the activity's keyword, shows the clear icon only when the field is not empty, and asks the
 * activity's presenter, cast to RoadQueryPresenter, to run a road query with that keyword.
 */
package app.license.show.click;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.license.presenter2.RoadQueryPresenter;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadListActivity;

public class RoadSearchHandler extends Handler {
    public final LicenseRoadListActivity activity;

    public RoadSearchHandler(LicenseRoadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only message code 255 triggers a search, and any other code is ignored.
        if (255 == msg.what) {
            // The text is read when the message is handled, not when it is sent, so the latest
            // input is used.
            LicenseRoadListActivity.setKeyword(activity, activity.etSearchLicense.getText().toString());
            // For example, an empty field gives GONE, and the query still runs with an empty
            // keyword.
            activity.ivSearchClear.setVisibility(activity.etSearchLicense.length() > 0 ? View.VISIBLE : View.GONE);
            ((RoadQueryPresenter) LicenseRoadListActivity.getPresenter(activity)).loadRoadQuery(
                    LicenseRoadListActivity.getKeyword(activity));
        }
    }
}
