package app.login.presenter;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import login.view.PersonalView;

/**
 * Handles BindPresenter.loadGraphCode. It passes g.bytes() to showAvatar and an error's message to
 * showPhone.
 */
public class BindGraphCodeObserver implements Observer<ResponseBody> {
    public final BindPresenter presenter;

    public BindGraphCodeObserver(BindPresenter bindPresenter) {
        presenter = bindPresenter;
    }
    public void onSubscribe(Disposable bVar) {

    }

    public void onNext(ResponseBody g) {
        // An IOException is only printed, and showAvatar is not called.
        try {
            ((PersonalView) presenter.getView()).showAvatar(g.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onError(Throwable th) {
        ((PersonalView) presenter.getView()).showPhone(th.getMessage());
    }

    public void onComplete() {

    }
}
