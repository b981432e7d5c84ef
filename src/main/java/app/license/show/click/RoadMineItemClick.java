/*
 * Handles a tap on one of the user's own rows in the road-transport license list. An unverified
 * user gets the real-name dialog. For a verified user, a visible status icon shows a toast chosen
 * by the row's status. Otherwise the certificate page opens under the transport category and mine
 * kind, without a grant id.
 */
package app.license.show.click;

import android.view.View;
import android.widget.ImageView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;

import app.certificate.AppUtil;
import app.certificate.CertificateNavigator;
import app.dialog.GoRealNameDialog;

import java.util.List;

public class RoadMineItemClick implements View.OnClickListener {

    public final LicenseRoadActivity activity;
    public final ImageView statusIcon;
    public final List dataList;
    /**
     * This index is resolved against dataList only when clicked; an index at or past the list's
     * size makes get throw.
     */
    public final int position;

    public RoadMineItemClick(LicenseRoadActivity activity, ImageView statusIcon, List dataList, int position) {
        this.activity = activity;
        this.statusIcon = statusIcon;
        this.dataList = dataList;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (AppUtil.isRealNameVerified()) {
            if (statusIcon.getVisibility() == View.VISIBLE) {
                // Only status 3 maps to the logout tip, so a row with status 2 and a visible icon
                // gets the stop tip.
                if (((LicenseDatasetBean) dataList.get(position)).getStatus() == 3) {
                    //提示已注销
                    activity.showToast(activity.getString(R.string.license_item_road_logout_tip));
                } else {
                    //提示已停用
                    activity.showToast(activity.getString(R.string.license_item_road_stop_tip));
                }
            } else {
                LicenseDatasetBean data = ((LicenseDatasetBean) dataList.get(position));
                // Here -1L is passed where granted rows send their grant id.
                CertificateNavigator.openCertificateUrl(
                        activity,
                        "transport",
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
