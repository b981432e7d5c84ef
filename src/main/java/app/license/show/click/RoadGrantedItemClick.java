/*
 * Handles a tap on a granted row of the road-transport license list. Real-name verification is
 * checked first, and a prompt dialog opens when it is missing. For a verified user, a visible
 * status icon blocks navigation with a toast chosen by the row's status. Otherwise the certificate
 * page opens under the transport category with the row's grant id.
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

public class RoadGrantedItemClick implements View.OnClickListener {

    public final LicenseRoadActivity activity;
    public final ImageView statusIcon;
    public final List dataList;
    /**
     * This index is read from dataList at click time and must still be within the list's size
     * then.
     */
    public final int position;

    public RoadGrantedItemClick(LicenseRoadActivity activity, ImageView statusIcon, List dataList, int position) {
        this.activity = activity;
        this.statusIcon = statusIcon;
        this.dataList = dataList;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (AppUtil.isRealNameVerified()) {
            if (statusIcon.getVisibility() == View.VISIBLE) {
                // Status 3 picks the logout tip; any other status with the icon shown, for example
                // 2, picks the stop tip.
                if (((LicenseDatasetBean) dataList.get(position)).getStatus() == 3) {
                    activity.showToast(activity.getString(R.string.license_item_road_logout_tip));
                } else {
                    activity.showToast(activity.getString(R.string.license_item_road_stop_tip));
                }
            } else {
                LicenseDatasetBean data = ((LicenseDatasetBean) dataList.get(position));
                // This is the same navigator call as the job lists, except for the transport
                // category.
                CertificateNavigator.openCertificateUrl(
                        activity,
                        "transport",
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
