/*
 * Receives a fresh image code fetched after an SMS login reply and shows its bytes through
 * showAvatar. It reaches the view by way of the SmsLoginObserver's own presenter.
 */
package app.login.presenter;

import java.io.IOException;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import login.view.UserInfoView;

/**
 * 获取图形验证码
 */
public class LoginGraphCodeObserver implements Observer<ResponseBody> {

    public final SmsLoginObserver presenter;
    public LoginGraphCodeObserver(SmsLoginObserver presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody body) {
        try {
            UserInfoView dialog = presenter.presenter.getView();
            // If reading the body throws IOException, only the trace is printed and the view is
            // not updated.
            dialog.showAvatar(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        UserInfoView dialog = presenter.presenter.getView();
        dialog.showPhone(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
