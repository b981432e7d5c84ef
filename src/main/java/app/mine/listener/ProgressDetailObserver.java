/*
 * Observes progress-detail events for the progress list screen and adds each subscription's
 * Disposable to the activity's disposables. When an event's isRxSend flag is set, it calls
 * activity.onClick with mLlHaveDone, as if that view had been tapped. Errors and completion are
 * ignored.
 */
package app.mine.listener;

import com.cyrelio.rtec_standard.model.mine.ProgressDetailRxBusInfo;
import com.cyrelio.rtec_standard.ui.activity.mine.MyProgressActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProgressDetailObserver implements Observer<ProgressDetailRxBusInfo> {
    public final MyProgressActivity activity;

    public ProgressDetailObserver(MyProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public void onNext(ProgressDetailRxBusInfo progressDetailRxBusInfo) {
        // Events with isRxSend false are dropped without any effect on the screen.
        if (progressDetailRxBusInfo.isRxSend()) {
            activity.onClick(activity.mLlHaveDone);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
