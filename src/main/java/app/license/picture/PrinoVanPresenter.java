/*
 * Sends a picture request for the PrinoVanPicView and subscribes a PrinoVanPicObserver that
 * reports back to it. cutAndCheckPic2 forwards the caller's request unchanged through
 * LicenseNetwork. It composes the stream with SchedulerUtils.applySchedulers and the view's
 * bindToLifecycle, so a view must be attached.
 */
package app.license.picture;

import com.cyrelio.rtec_standard.model.leqi.PrinoVanPicRequest;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import prinovan.view.PrinoVanPicView;

public class PrinoVanPresenter extends BasePresenter<PrinoVanPicView> {

    // Gives the observers in this package access to the view.
    static PrinoVanPicView viewOf(PrinoVanPresenter presenter) {
        return presenter.getView();
    }

    public void cutAndCheckPic2(PrinoVanPicRequest request) {
        LicenseNetwork.getInstance().cutAndCheckPic(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new PrinoVanPicObserver(this, getView().getContext()));
    }

}
