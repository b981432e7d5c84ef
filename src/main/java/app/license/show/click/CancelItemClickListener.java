package app.license.show.click;

import android.view.View;
import android.widget.ImageView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherTypeActivity;

import app.certificate.AppUtil;
import app.dialog.GoRealNameDialog;

/**
 * Rows of the cancelled section open nothing. Verified users see the logout tip only while the
 * icon is visible, otherwise the tap does nothing. Unverified users get the real-name dialog.
 */
public class CancelItemClickListener implements View.OnClickListener {

    public final LicenseOtherTypeActivity activity;
    public final ImageView statusIcon;

    public CancelItemClickListener(LicenseOtherTypeActivity activity, ImageView statusIcon) {
        this.activity = activity;
        this.statusIcon = statusIcon;
    }

    @Override
    public void onClick(View view) {
        if (AppUtil.isRealNameVerified()) {
            if (statusIcon.getVisibility() == View.VISIBLE) {
                //提示已注销
                activity.showToast(activity.getString(R.string.license_item_road_logout_tip));
            }
        } else {
            new GoRealNameDialog().show(activity.getSupportFragmentManager(), null);
        }
    }
}
