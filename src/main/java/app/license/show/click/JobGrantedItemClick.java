/*
 * Handles a tap on a granted row of the job-license list. The user must be real-name verified
 * first; otherwise a prompt dialog opens. For a verified user, a visible status icon produces a
 * logged-out toast. Any other row opens its certificate page through CertificateNavigator, passing
 * the row's province, certificate and grant ids.
 */
package app.license.show.click;

import android.view.View;
import android.widget.ImageView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;

import app.certificate.AppUtil;
import app.certificate.CertificateNavigator;
import app.dialog.GoRealNameDialog;

import java.util.List;

public class JobGrantedItemClick implements View.OnClickListener {

    public final LicenseJobActivity activity;
    public final ImageView statusIcon;
    public final List dataList;
    /**
     * This index into dataList is resolved only at click time, so it must still be below the
     * list's size then or get throws.
     */
    public final int position;

    public JobGrantedItemClick(LicenseJobActivity activity, ImageView statusIcon, List dataList, int position) {
        this.activity = activity;
        this.statusIcon = statusIcon;
        this.dataList = dataList;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Verification is checked before the row state, so an unverified user sees the dialog
        // whatever the icon shows.
        if (AppUtil.isRealNameVerified()) {
            if (statusIcon.getVisibility() == View.VISIBLE) {
                //提示已注销
                activity.showToast(activity.getString(R.string.license_item_road_logout_tip));
            } else {
                LicenseDatasetBean data = ((LicenseDatasetBean) dataList.get(position));
                // Granted rows pass their real grant id as the last argument, where mine rows pass
                // -1L.
                CertificateNavigator.openCertificateUrl(
                        activity,
                        "qualification",
                        "granted",
                        data.getProvinceCode(),
                        data.getCertId(),
                        data.getGrantId());
            }
        } else {
            new GoRealNameDialog().show(activity.getSupportFragmentManager(), null);
        }
    }
}
