package app.login.presenter;

import java.io.IOException;

import login.view.SettingsView;

/**
 * Same handling as GraphCodeObserver, but for loadGraphCode, so it holds the presenter directly.
 */
public class GraphCodeRefreshObserver implements f.a.x<h.G> {
    public final RegisterPresenter presenter;

    public GraphCodeRefreshObserver(RegisterPresenter presenter) {
        this.presenter=presenter;
    }
    @Override
    public void onComplete() {

    }
    @Override
    public void onError(Throwable e) {
        ((SettingsView) RegisterPresenter.viewOf(presenter)).showPhone(e.getMessage());
    }
    @Override
    public void onSubscribe(f.a.b.b_2 disposable) {

    }
    @Override
    public void onNext(h.G reader) {
        // An IOException from reader.b() is only printed, and no image is passed to the view.
        try {
            ((SettingsView) RegisterPresenter.viewOf(presenter)).showAvatar(reader.b());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
