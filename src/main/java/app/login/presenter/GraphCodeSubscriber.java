/*
 * Takes the raw response body of the graph code request chained by LoginObserver2 and passes its
 * bytes to the login view through that observer's presenter; an error passes its message to
 * showPhone instead.
 */
package app.login.presenter;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GraphCodeSubscriber implements Observer<okhttp3.ResponseBody> {

    public final LoginObserver2 loginObserver;

    public GraphCodeSubscriber(LoginObserver2 observer) {
        loginObserver = observer;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody body) {
        //获取验证码图片
        try {
            // bytes() reads the whole body into memory, and if that read throws, the exception is
            // only printed and showAvatar is not called.
            loginObserver.presenter.getView().showAvatar(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        loginObserver.presenter.getView().showPhone(e.getMessage());
    }

    @Override
    public void onComplete() {

    }


}
