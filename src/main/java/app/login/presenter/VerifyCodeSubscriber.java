/*
 * Consumes a raw verification code response body and passes its bytes to the presenter's view
 * through showAvatar; a stream error sends its message to showPhone. It matches
 * GraphCodeSubscriber but holds the presenter directly.
 */
package app.login.presenter;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VerifyCodeSubscriber implements Observer<okhttp3.ResponseBody> {

    public final LoginPresenter presenter;

    public VerifyCodeSubscriber(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody t) {
        // If reading the body fails, the exception is printed and the view gets nothing.
        try {
            presenter.getView().showAvatar(t.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().showPhone(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

}
