/*
 * Row click handler for the amateur license list in "mine" mode. It runs the real-name check, then
 * shows the logout toast when the row's logout icon is visible, and otherwise opens the
 * certificate page using the row bean's province code, cert id and grant id. It has no debounce.
 */
package app.license.show.click;

import android.view.View;
import android.widget.ImageView;

import app.certificate.AppUtil;
import app.certificate.CertificateNavigator;
import app.dialog.GoRealNameDialog;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;

import java.util.List;

/**
 * 业余无线电台执照-已办转我的证书
 */
public class BusinessMineClick implements View.OnClickListener {
    public final LicenseBusinessActivity activity;
    public final ImageView ivLogout;
    /**
     * Raw list read at pos and cast to LicenseDatasetBean on click. An index outside the list
     * makes get throw.
     */
    public final List listData;
    public final int pos;

    public BusinessMineClick(LicenseBusinessActivity activity, ImageView ivLogout, List listData, int pos) {
        this.activity = activity;
        this.ivLogout = ivLogout;
        this.listData = listData;
        this.pos = pos;
    }

    @Override
    public void onClick(View v) {
        // Without real-name verification, only the go-real-name dialog is shown.
        if (AppUtil.isRealNameVerified()) {
            // The icon's visibility decides between the toast and navigation, and no other field
            // of the bean is checked.
            if (ivLogout.getVisibility() == View.VISIBLE) {
                activity.showToast(activity.getString(R.string.license_item_road_logout_tip));
            } else {
                // Same call shape as the granted handler, differing only in the "mine" mode
                // string.
                LicenseDatasetBean bean = ((LicenseDatasetBean) listData.get(pos));
                //跳转到证书详情
                CertificateNavigator.openCertificateUrl(
                        activity,
                        "business",
                        "mine",
                        bean.getProvinceCode(),
                        bean.getCertId(),
                        bean.getGrantId()
                );
            }
        } else {
            // The dialog is shown with a null tag on the activity's support fragment manager.
            new GoRealNameDialog().show(activity.getSupportFragmentManager(), null);
        }
    }
}
