package app.view.license;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherResponse;

import app.base.BaseView;

/**
 * Overview of one other licence type: the first page of each section, or the error text.
 */
public interface LicenseOtherTypeView extends BaseView {
    void showData(LicenseOtherResponse licenseOtherResponse);

    void showError(String errorText);
}
