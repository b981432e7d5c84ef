/*
 * Sends three third-party requests through HomeNetwork, each with SchedulerUtils threading and
 * bound to the view's lifecycle. The address lookup is answered by UrlByChannelObserver, which
 * hands the data to the view. The consent and entry records share ThirdPartRecordObserver, which
 * reports only failures.
 */
package app.home.presenter;

import com.cyrelio.rtec_standard.model.home.request.AgreeThirdPartRequest;
import com.cyrelio.rtec_standard.model.home.request.GetUrlByChannelRequest;
import com.cyrelio.rtec_standard.model.home.request.InsertThirdPartRequest;
import com.cyrelio.rtec_standard.net.network.HomeNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import home.view.PsychologyView;

/**
 * Third-party services (channel 1 truck rescue, 2 driver rest station): loads a channel's
 * addresses, and records the user's consent and entry to the service.
 */
public class PsychologyPresenter extends BasePresenter<PsychologyView> {

    /**
     * Needs an attached view. The request object goes to HomeNetwork unchanged, and the reply
     * reaches the view through setResponse.
     */
    public void requestUrlByChannel(GetUrlByChannelRequest request) {
        HomeNetwork.getInstance().getUrlByChannel(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UrlByChannelObserver(this, getView().getContext()));
    }

    /**
     * Consent and entry use the same observer type, so a rejection of either one reaches the view
     * as the same showError.
     */
    public void agreeThirdPart(AgreeThirdPartRequest request) {
        HomeNetwork.getInstance().agreeThirdPart(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ThirdPartRecordObserver(this, getView().getContext()));
    }

    /**
     * Sent without a loading dialog, because ThirdPartRecordObserver turns showDialog off.
     */
    public void insertThirdPart(InsertThirdPartRequest request) {
        HomeNetwork.getInstance().insertThirdPart(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ThirdPartRecordObserver(this, getView().getContext()));
    }
}
