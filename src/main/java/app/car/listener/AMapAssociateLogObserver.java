/*
 * Receives association responses from an RxJava stream for the map search screen and hands each
 * one to the activity. It then removes the sticky copy of that response type from the RxBus.
 * Errors and completion are ignored.
 */
package app.car.listener;

import com.cyrelio.rtec_standard.model.car.AMapAssociateResponse;
import com.cyrelio.rtec_standard.ui.activity.car.AMapSearchActivity;

import app.rxbus.RxBus;
import io.reactivex.disposables.Disposable;

public class AMapAssociateLogObserver implements io.reactivex.Observer<AMapAssociateResponse> {

    private final AMapSearchActivity activity;

    public AMapAssociateLogObserver(AMapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription goes into the activity's disposables, so the activity can dispose it
        // along with its others.
        activity.disposables.add(d);
    }

    @Override
    public void onNext(AMapAssociateResponse response) {
        activity.handleAssociateResponse(response);
        // The sticky event is removed only after the activity has handled the response.
        RxBus.getInstance().removeStickyEvent(AMapAssociateResponse.class);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
