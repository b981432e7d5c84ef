/*
 * Callbacks for delivering a version response, a numeric code, province support data and a notice
 * string to the implementing screen.
 */
package mvp.views;

import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.model.home.response.VersionResponse;

import app.base.BaseView;

public interface HomeView extends BaseView {

    void showVersion(VersionResponse versionResponse);

    void showCode(Integer code);

    void showProvinceSupport(ProvinceSupport provinceSupport);

    void showNotice(String notice);
}
