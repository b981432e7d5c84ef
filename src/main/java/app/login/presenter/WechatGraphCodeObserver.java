package app.login.presenter;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Passes body.bytes() to the view's showGraphCode and gives an error's message to
 * showGraphCodeLoadError.
 */
public class WechatGraphCodeObserver implements Observer<ResponseBody> {
    public final BindPhonePresenter presenter;
    public WechatGraphCodeObserver(BindPhonePresenter loginPresenter) {
        presenter = loginPresenter;
    }
    public void onComplete() {}
    public void onError(Throwable th) {
        presenter.getView().showGraphCodeLoadError(th.getMessage());
    }
    public void onNext(ResponseBody body) {
        // An IOException here is only printed, so showGraphCode is never called.
        try {
            presenter.getView().showGraphCode(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void onSubscribe(Disposable d) {}
}
