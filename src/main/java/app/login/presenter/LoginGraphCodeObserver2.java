/*
 * Receives the image body that LoginObserver fetches after status 1311, and reaches the
 * BindPhonePresenter view through that parent's presenter. The bytes go to showGraphCode, and an
 * error's message goes to showGraphCodeLoadError.
 */
package app.login.presenter;

import java.io.IOException;


public class LoginGraphCodeObserver2 implements io.reactivex.Observer<okhttp3.ResponseBody> {
    public final LoginObserver parent;
    public LoginGraphCodeObserver2(LoginObserver parent) {
        this.parent=parent;
    }
    @Override
    public void onComplete() {

    }
    @Override
    public void onError(Throwable e) {
        BindPhonePresenter.viewOf(parent.presenter).showGraphCodeLoadError(e.getMessage());
    }
    /**
     * The disposable is not kept, so this observer cannot cancel the request itself.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }
    @Override
    public void onNext(okhttp3.ResponseBody reader) {
        // An IOException from reader.bytes() is only printed, and the view gets no image.
        try {
            BindPhonePresenter.viewOf(parent.presenter).showGraphCode(reader.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
