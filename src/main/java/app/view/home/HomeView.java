/*
 * Declares home-screen callbacks for a title response, a boxed index, and banner and config lists,
 * plus warning and error text.
 */
package app.view.home;

import com.cyrelio.rtec_standard.model.home.response.BannerResponse;
import com.cyrelio.rtec_standard.model.home.response.HomeConfigResponse;
import com.cyrelio.rtec_standard.model.home.response.HomeTitleResponse;

import app.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView {
    void showTitle(HomeTitleResponse data);

    /**
     * Takes Integer rather than int, so a null can reach the implementer, and unboxing that null
     * would throw.
     */
    void showIndex(Integer index);

    void showBanners(List<BannerResponse> data);

    void showConfigs(List<HomeConfigResponse> data);

    void showHomeWarning(String msg);

    void showHomeError(String msg);
}
