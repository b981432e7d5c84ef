/*
 * Handles a tap on one of the user's own rows in the job-license list. Unverified users get the
 * real-name dialog. For verified users, a visible status icon gives a logged-out toast; otherwise
 * the row's certificate page opens under the qualification category with the mine kind.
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

public class JobMineItemClick implements View.OnClickListener {

    public final LicenseJobActivity activity;
    public final ImageView statusIcon;
    public final List dataList;
    /**
     * This row index is resolved against dataList only when the row is clicked, so it must be
     * below the list's size at that moment.
     */
    public final int position;

    public JobMineItemClick(LicenseJobActivity activity, ImageView statusIcon, List dataList, int position) {
        this.activity = activity;
        this.statusIcon = statusIcon;
        this.dataList = dataList;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (AppUtil.isRealNameVerified()) {
            if (statusIcon.getVisibility() == View.VISIBLE) {
                //提示已注销
                activity.showToast(activity.getString(R.string.license_item_road_logout_tip));
            } else {
                LicenseDatasetBean data = ((LicenseDatasetBean) dataList.get(position));
                // Mine rows send -1L in the grant-id argument instead of a value taken from the
                // row.
                CertificateNavigator.openCertificateUrl(
                        activity,
                        "qualification",
                        "mine",
                        data.getProvinceCode(),
                        data.getCertId(),
                        -1L);
            }
        } else {
            new GoRealNameDialog().show(activity.getSupportFragmentManager(), null);
        }
    }
}
