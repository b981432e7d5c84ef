/*
 * Starts the party-config request for a province on HomeNetwork, applies the threading from
 * SchedulerUtils, binds it to the view's lifecycle and answers it with a PartyObserver.
 */
package app.home.presenter;

import com.cyrelio.rtec_standard.net.network.HomeNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import home.view.PartyView;

/**
 * Loads the parties configured for a province.
 */
public class PartyPresenter extends BasePresenter<PartyView> {

    /**
     * Needs an attached view, because getView() supplies both the lifecycle binding and the
     * observer's Context.
     */
    public void loadParties(int provinceCode) {
        HomeNetwork.getInstance().getPartyConfig(provinceCode)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new PartyObserver(this, getView().getContext()));
    }
}
