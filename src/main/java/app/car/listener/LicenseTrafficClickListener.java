/*
 * Handles a tap on a licence list entry on the road licence screen. Entries outside province code
 * "140000" get a toast. A matching entry puts a License_type_title of 5 and its certId into the
 * given bundle, then slides to DangerTrafficActivity.
 */
package app.car.listener;

import android.os.Bundle;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerTrafficActivity;

import java.util.List;

import app.navigation.ActivityNavigator;

public class LicenseTrafficClickListener implements View.OnClickListener {

    public final DangerLicenseRoadActivity activity;
    public final List licenseList;
    public final int position;
    public final Bundle bundle;

    public LicenseTrafficClickListener(DangerLicenseRoadActivity activity, List licenseList, int position, Bundle bundle){
        this.activity = activity;
        this.licenseList = licenseList;
        this.position = position;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View view) {

        // getProvinceCode() must not return null, since equals is called on its result; the list
        // element must also be a LicenseDatasetBean, or the cast throws.
        if (!((LicenseDatasetBean) (licenseList.get(position))).getProvinceCode().equals("140000")) {
            activity.showToast(activity.getString(R.string.province_not_connect));
        } else {
            // Type 5 with certId only distinguishes this path from LicenseDetailClickListener's
            // type 4, which also adds matter and grantId.
            bundle.putInt("License_type_title", 5);
            bundle.putString("certId", ((LicenseDatasetBean) (licenseList.get(position))).getCertId());
            //运输 运输 电子证照查下一级界面
            ActivityNavigator.startSlideActivity(this.activity,
                    DangerTrafficActivity.class, bundle, false);
        }

    }
}
