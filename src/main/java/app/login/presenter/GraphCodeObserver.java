package app.login.presenter;

import java.io.IOException;

import login.view.SettingsView;

/**
 * Receives the image code requested by VerifyCodeObserver after a 1311 reply. It reaches the view
 * through the parent observer's presenter.
 */
public class GraphCodeObserver implements f.a.x<h.G> {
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
    @Override
    public void onSubscribe(f.a.b.b_2 disposable) {

    }
    @Override
    public void onNext(h.G reader) {
        // An IOException from reader.b() is only printed, and the view gets no image.
        try {
            ((SettingsView) RegisterPresenter.viewOf(parent.presenter)).showAvatar(reader.b());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
