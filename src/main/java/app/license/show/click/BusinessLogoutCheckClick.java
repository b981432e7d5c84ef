/*
 * Checks real-name status on click. A verified user sees the logout tip only when the given logout
 * icon is visible, and an unverified user gets the go-real-name dialog.
 */
package app.license.show.click;

import android.view.View;
import android.widget.ImageView;

import app.certificate.AppUtil;
import app.dialog.GoRealNameDialog;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;

/**
 * 业余无线电台执照-列表形式管理-已注销提示
 */
public class BusinessLogoutCheckClick implements View.OnClickListener {
    public final LicenseBusinessActivity activity;
    public final ImageView ivLogout;

    /**
     * Only the activity and icon are kept, because this handler reads no row data.
     */
    public BusinessLogoutCheckClick(LicenseBusinessActivity activity, ImageView ivLogout) {
        this.activity = activity;
        this.ivLogout = ivLogout;
    }

    @Override
    public void onClick(View v) {
        if (AppUtil.isRealNameVerified()) {
            // There is no else branch, so with the icon hidden a verified user's click does
            // nothing.
            if (ivLogout.getVisibility() == View.VISIBLE) {
                activity.showToast(activity.getString(R.string.license_item_road_logout_tip));
            }
        } else {
            // The dialog is shown with a null tag on the activity's support fragment manager.
            new GoRealNameDialog().show(activity.getSupportFragmentManager(), null);
        }
    }
}
