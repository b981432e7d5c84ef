package home.view;

import com.cyrelio.rtec_standard.model.home.response.HomeConfigResponse;

import app.base.BaseView;

import java.util.List;

/**
 * Screen callback of the party list: the province's parties as config entries (label, icon, url).
 */
public interface PartyView extends BaseView {
    void showParties(List<HomeConfigResponse> parties);
}
