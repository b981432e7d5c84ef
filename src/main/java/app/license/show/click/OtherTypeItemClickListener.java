package app.license.show.click;

import android.view.View;
import android.widget.ImageView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherBean;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseOtherTypeActivity;

import app.certificate.AppUtil;
import app.certificate.CertificateNavigator;
import app.dialog.GoRealNameDialog;

import java.util.List;

/**
 * Click handler for one row of a section on the other-licence-type screen. The subclass names the
 * section (the status in the detail URL) and the grant id that goes with a row.
 */
public abstract class OtherTypeItemClickListener implements View.OnClickListener {

    public final LicenseOtherTypeActivity activity;
    public final ImageView statusIcon;
    public final List dataList;
    public final int position;
    private final String status;

    protected OtherTypeItemClickListener(LicenseOtherTypeActivity activity, ImageView statusIcon, List dataList, int position,
                                         String status) {
        this.activity = activity;
        this.statusIcon = statusIcon;
        this.dataList = dataList;
        this.position = position;
        this.status = status;
    }

    /**
     * The grant id for the detail URL; -1L unless the section has grants of its own.
     */
    protected long grantId(LicenseOtherBean data) {
        return -1L;
    }

    @Override
    public void onClick(View view) {
        // Unverified users only get the real-name dialog, and the row is never read.
        if (AppUtil.isRealNameVerified()) {
            // A visible status icon means the row can't be opened, so only the logout tip is
            // shown.
            if (statusIcon.getVisibility() == View.VISIBLE) {
                //提示已注销
                activity.showToast(activity.getString(R.string.license_item_road_logout_tip));
            } else {
                LicenseOtherBean data = ((LicenseOtherBean) dataList.get(position));
                // The screen's licence type code names the certificate kind in the detail URL.
                CertificateNavigator.openCertificateUrl(
                        activity,
                        activity.licenseType,
                        status,
                        data.getProvinceCode(),
                        data.getCertId(),
                        grantId(data));
            }
        } else {
            new GoRealNameDialog().show(activity.getSupportFragmentManager(), null);
        }
    }
}
