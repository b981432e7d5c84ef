/*
 * Runnable that sends message code 255 to the activity's search handler, which then reads the
 * keyword and runs the query.
 */
package app.license.show.click;

import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadListActivity;

/**
 * 道路无线电台执照-搜索-搜索消息发送
 */
public class RoadSearchRunnable implements Runnable {
    public final LicenseRoadListActivity activity;

    public RoadSearchRunnable(LicenseRoadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The message is empty because the handler reads the field text itself.
        LicenseRoadListActivity.getSearchHandler(activity).sendEmptyMessage(255);
    }
}
