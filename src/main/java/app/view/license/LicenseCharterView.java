/*
 * A loaded page arrives whole in one response object; a failure arrives as text only.
 */
package app.view.license;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseCharterResponse;

import app.base.BaseView;

/**
 * Paged list of charter licences.
 */
public interface LicenseCharterView extends BaseView {
    void showCharters(LicenseCharterResponse bean);

    void showError(String error);
}
