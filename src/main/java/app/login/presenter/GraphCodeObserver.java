/*
 * Receives the raw image body that VerifyCodeObserver fetches after status 1311, and reaches the
 * view through that parent's presenter. The bytes go to showAvatar, and an error's message goes to
 * showPhone.
 */
package app.login.presenter;

import java.io.IOException;

import login.view.SettingsView;

public class GraphCodeObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
    public final VerifyCodeObserver parent;
    public GraphCodeObserver(VerifyCodeObserver parent) {
        this.parent=parent;
    }

    @Override
    public void onComplete() {

    }
    @Override
    public void onError(Throwable e) {
        ((SettingsView) RegisterPresenter.viewOf(parent.presenter)).showPhone(e.getMessage());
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
            ((SettingsView) RegisterPresenter.viewOf(parent.presenter)).showAvatar(reader.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
