/*
 * Forwards each association response from an RxJava stream to the map search activity. It records
 * the subscription in the activity's disposables. Unlike AMapAssociateLogObserver it removes no
 * sticky event, and errors and completion do nothing.
 */
package app.car.listener;

import com.cyrelio.rtec_standard.model.car.AMapAssociateResponse;
import com.cyrelio.rtec_standard.ui.activity.car.AMapSearchActivity;

import io.reactivex.disposables.Disposable;

public class AMapAssociateObserver implements io.reactivex.Observer<AMapAssociateResponse> {

    private final AMapSearchActivity activity;

    public AMapAssociateObserver(AMapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public void onNext(AMapAssociateResponse response) {
        activity.handleAssociateResponse(response);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
