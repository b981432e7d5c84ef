package app.login.presenter;

import java.io.IOException;

import h.G;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import login.view.UserInfoView;

/**
 * 获取图形验证码
 */
public class LoginGraphCodeObserver implements Observer<G> {

    /**
     * Holds the SMS login observer, not a presenter; the view is reached through that observer's
     * presenter field.
     */
    public final SmsLoginObserver presenter;
    public LoginGraphCodeObserver(SmsLoginObserver presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(G body) {
        // An IOException here is only printed; the dialog is left unchanged.
        try {
            UserInfoView dialog = (UserInfoView) presenter.presenter.getView();
            dialog.showAvatar(body.b());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        UserInfoView dialog = (UserInfoView) presenter.presenter.getView();
        dialog.showPhone(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
