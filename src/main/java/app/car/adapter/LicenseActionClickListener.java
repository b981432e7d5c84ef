/*
 * Handles taps on a license row's action in LicenseListAdapter2. When the row's status icon is
 * visible, it shows a toast explaining why the license cannot be opened. Otherwise it picks a
 * certificate kind and a scene from the owner's type and authType, collects the license's province
 * code, certificate id and grant id, and passes them to CertificateNavigator.openCertificateUrl.
 * The holder is used only to read the icon's visibility, so this check depends on the adapter
 * having set that visibility when it bound the row.
 */
package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;

import app.certificate.CertificateNavigator;
import app.util.ToastUtils;

public class LicenseActionClickListener implements View.OnClickListener {
    private final LicenseListAdapter2 owner;
    private final LicenseViewHolder holder;
    private final LicenseDatasetBean license;

    public LicenseActionClickListener(LicenseListAdapter2 owner,
                               LicenseViewHolder holder,
                               LicenseDatasetBean license) {
        this.owner = owner;
        this.holder = holder;
        this.license = license;
    }

    @Override
    public void onClick(View v) {
        // A visible status icon means the license cannot be opened; explain why instead
        if (holder.roadStatusIcon.getVisibility() == View.VISIBLE) {
            String errMsg;
            // Type 7 uses the business-owner and danger tips, and every other type uses the road
            // tips. Within each pair, status 3 selects the logout tip. For example, type 7 with
            // status 3 shows license_item_business_owner_logout_tip, and type 2 with status 1
            // shows license_item_road_stop_tip.
            if (owner.type == 7) {
                if (license.getStatus() == 3) {
                    errMsg = owner.activity.getString(R.string.license_item_business_owner_logout_tip);
                } else {
                    errMsg = owner.activity.getString(R.string.license_item_danger_stop_tip);
                }
            } else {
                if (license.getStatus() == 3) {
                    errMsg = owner.activity.getString(R.string.license_item_road_logout_tip);
                } else {
                    errMsg = owner.activity.getString(R.string.license_item_road_stop_tip);
                }
            }
            ToastUtils.showToast(owner.activity, errMsg);
        } else {
            // Every branch that reaches openCertificateUrl assigns all five values, and every
            // other branch returns first, which is what satisfies Java's definite-assignment rule
            // for the final call.
            String provCode;
            String certId;
            long grantId;
            String cert;
            String scene;
            // owner.type picks the certificate kind and owner.authType picks the scene. Only the listed
            // pairs open anything: pos 4 and 5 for all three types, plus pos 6 for type 2. Every
            // other pair returns silently.
            switch (owner.type) {
                case 1:
                    switch (owner.authType) {
                        case 4:
                            provCode = license.getProvinceCode();
                            certId = license.getCertId();
                            // Only the granted scene (authType 4) passes the license's own grant
                            // id. The mine and managed scenes pass -1 in its place.
                            grantId = license.getGrantId();
                            cert = "qualification";
                            scene = "granted";
                            break;
                        case 5:
                            provCode = license.getProvinceCode();
                            certId = license.getCertId();
                            grantId = -1L;
                            cert = "qualification";
                            scene = "mine";
                            break;
                        default:
                            return;
                    }
                    break;
                case 2:
                    switch (owner.authType) {
                        case 4:
                            provCode = license.getProvinceCode();
                            certId = license.getCertId();
                            grantId = license.getGrantId();
                            cert = "business";
                            scene = "granted";
                            break;
                        case 5:
                            provCode = license.getProvinceCode();
                            certId = license.getCertId();
                            grantId = -1L;
                            cert = "business";
                            scene = "mine";
                            break;
                        // Only business certificates have a managed scene.
                        case 6:
                            provCode = license.getProvinceCode();
                            certId = license.getCertId();
                            grantId = -1L;
                            cert = "business";
                            scene = "managed";
                            break;
                        default:
                            return;
                    }
                    break;
                case 3:
                    switch (owner.authType) {
                        case 4:
                            provCode = license.getProvinceCode();
                            certId = license.getCertId();
                            grantId = license.getGrantId();
                            cert = "transport";
                            scene = "granted";
                            break;
                        case 5:
                            provCode = license.getProvinceCode();
                            certId = license.getCertId();
                            grantId = -1L;
                            cert = "transport";
                            scene = "mine";
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    return;
            }
            // For example, type 3 with authType 5 calls openCertificateUrl(activity, "transport",
            // "mine", provinceCode, certId, -1).
            CertificateNavigator.openCertificateUrl(owner.activity, cert, scene, provCode, certId, grantId);
        }
    }
}
