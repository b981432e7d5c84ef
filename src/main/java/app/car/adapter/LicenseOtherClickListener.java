package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherBean;

import app.certificate.CertificateNavigator;
import app.util.ToastUtils;

/**
 * Opens the detail page of one row of LicenseOtherAdapter. The holder is kept so that the status
 * icon is checked at click time.
 */
public class LicenseOtherClickListener implements View.OnClickListener {
    private final LicenseOtherAdapter owner;
    private final LicenseViewHolder holder;
    private final LicenseOtherBean license;

    public LicenseOtherClickListener(LicenseOtherAdapter owner, LicenseViewHolder holder, LicenseOtherBean license) {
        this.owner = owner;
        this.holder = holder;
        this.license = license;
    }

    @Override
    public void onClick(View v) {
        // A visible status icon means the licence cannot be opened; explain why instead.
        if (holder.roadStatusIcon.getVisibility() == View.VISIBLE) {
            ToastUtils.showToast(owner.activity, owner.activity.getString(R.string.license_item_road_logout_tip));
            return;
        }
        String scene;
        long grantId = -1L;
        // Cancelled rows (51) and unknown sections open nothing.
        switch (owner.titleType) {
            case 4:
                scene = "granted";
                grantId = license.getGrantId();
                break;
            case 5:
                scene = "mine";
                break;
            case 6:
                scene = "managed";
                break;
            default:
                return;
        }
        CertificateNavigator.openCertificateUrl(owner.activity, owner.typeKey, scene, license.getProvinceCode(), license.getCertId(), grantId);
    }
}
