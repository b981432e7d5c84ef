/*
 * Handles a tap on a license row from LicenseAdapter. A license whose province code is not 140000
 * only gets a toast. Any other license opens DangerTrafficActivity with a Bundle whose contents
 * depend on the adapter's auth type.
 */
package app.car.adapter;

import android.os.Bundle;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.ui.activity.car.DangerTrafficActivity;

import app.navigation.ActivityNavigator;
import app.util.ToastUtils;

public class LicenseClickListener implements View.OnClickListener {
    public final LicenseAdapter fragment;
    public final LicenseDatasetBean license;

    public LicenseClickListener(LicenseAdapter fragment, LicenseDatasetBean license){
        this.fragment = fragment;
        this.license = license;
    }

    @Override
    public void onClick(View view) {
        // The province code must be non-null, since equals is called on it.
        if (!license.getProvinceCode().equals("140000")){
            ToastUtils.showToast(LicenseAdapter.getActivity(fragment), LicenseAdapter.getActivity(fragment).getString(R.string.province_not_connect));
        }else {
            Bundle danger_traffic = new Bundle();
            danger_traffic.putInt("License_type", LicenseAdapter.getVehicleType(fragment));
            // License_type_title is always 4 here, whatever the auth type.
            danger_traffic.putInt("License_type_title", 4);
            danger_traffic.putString("certId", license.getCertId());
            // Only auth types 4 and 5 open the detail page
            switch (LicenseAdapter.getAuthType(fragment)) {
                // Auth type 4 also passes grantId and matter. Type 5 sends only the two type keys
                // and certId.
                case 4:
                    danger_traffic.putLong("grantId", license.getGrantId());
                    danger_traffic.putString("matter", license.getMatter());
                    break;
                case 5:
                    break;
                default:
                    // Any other auth type returns without navigating and without a toast.
                    return;
            }

            ActivityNavigator.startSlideActivity(LicenseAdapter.getActivity(fragment), DangerTrafficActivity.class, danger_traffic, false);
        }
    }
}
