/*
 * Makes MyFragment reload its content with refreshAll() whenever a real-name status update is
 * emitted; errors and completion are received but cause no action.
 */
package app.ui.listener;

import com.cyrelio.rtec_standard.model.mine.UpdateRealNameStatus;
import com.cyrelio.rtec_standard.ui.fragment.MyFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class UpdateRealNameObserver implements Observer<UpdateRealNameStatus> {

    /**
     * Fragment that receives both the subscription handle and every refresh request.
     */
    public final MyFragment fragment;

    public UpdateRealNameObserver(MyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The subscription handle goes to the fragment's disposables.
     */
    @Override public void onSubscribe(Disposable disposable) {
        fragment.disposables.add(disposable);
    }

    /**
     * The status value is never read; any emission, repeated or not, triggers a full refresh.
     */
    @Override public void onNext(UpdateRealNameStatus updateRealNameStatus) {
        fragment.refreshAll();
    }

    @Override public void onError(Throwable throwable) {

    }

    @Override public void onComplete() {

    }
}
