/*
 * Sends message requests for the home message screen and subscribes one observer per call, which
 * reports back to the HomeMessageView. Each method builds its request object, calls HomeNetwork,
 * composes with SchedulerUtils.applySchedulers, converts with the view's bindToLifecycle, then
 * subscribes. getView() must return an attached view at that moment.
 */
package app.home.presenter;

import com.cyrelio.rtec_standard.model.home.request.MsgCheckRequest;
import com.cyrelio.rtec_standard.model.home.request.MsgRequest;
import com.cyrelio.rtec_standard.model.home.request.MsgStatusRequest;
import com.cyrelio.rtec_standard.net.network.HomeNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.home.HomeMessageView;

public class MsgPresenter extends BasePresenter<HomeMessageView> {

    // Gives the observers in this package access to the view.
    static HomeMessageView viewOf(MsgPresenter presenter) {
        return presenter.getView();
    }

    public void updateReadStatus(int status) {
        // Only the read status is sent. MsgStatusObserver passes the returned status text to the
        // view's dialog method whether the call succeeds or not.
        MsgStatusRequest request = new MsgStatusRequest();
        request.setReadStatus(status);
        HomeNetwork.getInstance().updateMsgStatusByUser(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new MsgStatusObserver(this, getView().getContext()));
    }

    public void loadMessages(int page, int rows) {
        // page and rows are copied into MsgRequest as given, with no range check here.
        MsgRequest request = new MsgRequest();
        request.setPage(page);
        request.setRows(rows);
        HomeNetwork.getInstance().getMsg(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new MsgObserver(this, getView().getContext()));
    }

    public void checkMessage(String messageExtend, int position) {
        // position is not sent to the server. It travels inside the MsgCheckObserver so the reply
        // can be matched to the item that started it.
        MsgCheckRequest request = new MsgCheckRequest();
        request.setMessageExtend(messageExtend);
        HomeNetwork.getInstance().checkMsg(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new MsgCheckObserver(this, getView().getContext(), position));
    }


}
