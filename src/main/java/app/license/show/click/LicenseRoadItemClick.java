/*
 * Row click handler for the road license list. For a verified user whose row shows the logout
 * icon, it picks one of two toast messages based on the row's status. An unverified user gets the
 * go-real-name dialog, and a hidden icon leads to no action.
 */
package app.license.show.click;

import android.view.View;
import android.widget.ImageView;

import app.certificate.AppUtil;
import app.dialog.GoRealNameDialog;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;

import java.util.List;

public class LicenseRoadItemClick implements View.OnClickListener {

    public final LicenseRoadActivity activity;
    public final ImageView ivLogout;
    public final List listData;
    /**
     * Index into listData, read only when the icon is visible. It must be in range for get to
     * succeed.
     */
    public final int pos;

    public LicenseRoadItemClick(LicenseRoadActivity activity, ImageView ivLogout, List listData, int pos) {
        this.activity = activity;
        this.ivLogout = ivLogout;
        this.listData = listData;
        this.pos = pos;
    }

    @Override
    public void onClick(View v) {
        if (AppUtil.isRealNameVerified()) {
            // The status is read only after the icon check, so rows with a hidden icon never touch
            // the list.
            if (ivLogout.getVisibility() == View.VISIBLE) {
                // Status 3 selects the logout tip, and any other value, for example 1, selects the
                // stop tip. The element at pos is cast to LicenseDatasetBean here.
                if (((LicenseDatasetBean) this.listData.get(this.pos)).getStatus() == 3)
                    activity.showToast(activity.getString(R.string.license_item_road_logout_tip));
                else
                    activity.showToast(activity.getString(R.string.license_item_road_stop_tip));
            }
        } else {
            // The dialog is shown with a null tag on the activity's support fragment manager.
            new GoRealNameDialog().show(activity.getSupportFragmentManager(), null);
        }
    }
}
