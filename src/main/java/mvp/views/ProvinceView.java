/*
 * Receives a list of supported provinces to show, or an error message string instead.
 */
package mvp.views;

import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;

import app.base.BaseView;

import java.util.List;

public interface ProvinceView extends BaseView {

    void showProvinces(List<ProvinceSupport> provinces);

    void showError(String message);
}
