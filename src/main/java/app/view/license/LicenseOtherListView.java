package app.view.license;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherResponse;

import app.base.BaseView;

/**
 * Paged list of one other licence type; the screen picks its section from the response.
 */
public interface LicenseOtherListView extends BaseView {
    void showList(LicenseOtherResponse response);

    void showError(String error);
}
