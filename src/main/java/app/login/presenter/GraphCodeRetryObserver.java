/*
 * Turns the graph-code response into bytes for showAvatar and routes errors to showPhone. It keeps
 * the BindVerifyCodeObserver rather than the presenter, so the view is reached through that
 * observer's presenter field.
 */
package app.login.presenter;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Shows the graph code fetched after BindVerifyCodeObserver sees status 1311, and reads the presenter
 * through that observer.
 */
public class GraphCodeRetryObserver implements Observer<ResponseBody> {
    public final BindVerifyCodeObserver retryObserver;

    public GraphCodeRetryObserver(BindVerifyCodeObserver smsCodeObserver2) {
        retryObserver = smsCodeObserver2;
    }

    public void onNext(ResponseBody body) {
        try {
            // An IOException while reading the body is only printed, and the view then gets
            // neither image nor error.
            retryObserver.presenter.getView().showAvatar(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void onError(Throwable th) {
        retryObserver.presenter.getView().showPhone(th.getMessage());
    }

    public void onSubscribe(Disposable d) {

    }

    public void onComplete() {

    }
}
