/*
 * Receives the image body requested by RegisterPresenter.loadGraphCode. Like GraphCodeObserver, it
 * hands the bytes to showAvatar and an error's message to showPhone on the SettingsView, but it
 * holds the presenter directly rather than a parent observer.
 */
package app.login.presenter;

import java.io.IOException;

import login.view.SettingsView;

public class GraphCodeRefreshObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
    public final RegisterPresenter presenter;

    public GraphCodeRefreshObserver(RegisterPresenter presenter) {
        this.presenter=presenter;
    }
    @Override
    public void onComplete() {

    }
    /**
     * Errors arrive here directly from the stream, with no BaseObserver handling in between.
     */
    @Override
    public void onError(Throwable e) {
        ((SettingsView) RegisterPresenter.viewOf(presenter)).showPhone(e.getMessage());
    }
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }
    @Override
    public void onNext(okhttp3.ResponseBody reader) {
        // An IOException from reader.bytes() is only printed, and no image is passed to the view.
        try {
            ((SettingsView) RegisterPresenter.viewOf(presenter)).showAvatar(reader.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
