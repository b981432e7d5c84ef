package app.ui.listener;

import com.cyrelio.rtec_standard.model.mine.UpdateRealNameStatus;
import com.cyrelio.rtec_standard.ui.fragment.MyFragment;

import f.a.b.b_2;
import f.a.x;

/**
 * Refreshes MyFragment each time a real-name status update is emitted.
 */
public class UpdateRealNameObserver implements x<UpdateRealNameStatus> {

    public final MyFragment fragment;

    public UpdateRealNameObserver(MyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The subscription handle goes to the fragment's presenter through its b method.
     */
    @Override public void onSubscribe(b_2 disposable) {
        MyFragment.getPresenter(fragment).b(disposable);
    }

    /**
     * The status value is not read; any emission triggers a refresh.
     */
    @Override public void onNext(UpdateRealNameStatus updateRealNameStatus) {
        MyFragment.refreshFromFragment(fragment);
    }

    @Override public void onError(Throwable throwable) {

    }

    @Override public void onComplete() {

    }
}
