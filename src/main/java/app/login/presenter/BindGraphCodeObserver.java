/*
 * Takes the graph-code image response for a BindPresenter and passes it to the view, reading the
 * whole body as bytes for showAvatar and routing a load error's message to showPhone.
 */
package app.login.presenter;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Handles BindPresenter.loadGraphCode. It passes body.bytes() to showAvatar and an error's
 * message to showPhone.
 */
public class BindGraphCodeObserver implements Observer<ResponseBody> {
    public final BindPresenter presenter;

    public BindGraphCodeObserver(BindPresenter bindPresenter) {
        presenter = bindPresenter;
    }
    public void onSubscribe(Disposable d) {

    }

    public void onNext(ResponseBody body) {
        try {
            // body.bytes() reads the whole body into memory. If it throws an IOException, the
            // exception is only printed, so the view gets neither an image nor an error call.
            presenter.getView().showAvatar(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onError(Throwable th) {
        // th.getMessage() may be null, and that null goes to showPhone unchanged.
        presenter.getView().showPhone(th.getMessage());
    }

    public void onComplete() {

    }
}
