/*
 * Declares license callbacks over BaseView: a license response, a detail call pairing an affair
 * with a dataset bean, and two error-text channels.
 */
package app.view.license;

import com.cyrelio.rtec_standard.model.government.GovAffair;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;

import app.base.BaseView;

public interface LicenseView extends BaseView {
    void showLicense(LicenseResponse licenseResponse);
    void showLicenseError(String msg);

    /**
     * Takes both objects together, so the implementer receives them in a single call.
     */
    void showLicenseDetail(GovAffair govAffair, LicenseDatasetBean licenseDatasetBean);

    void showNameError(String msg);
}
