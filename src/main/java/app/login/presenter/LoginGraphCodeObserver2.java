package app.login.presenter;

import java.io.IOException;

import login.view.LoginView;

/**
 * Receives the image code requested by LoginObserver after a 1311 reply.
 */
public class LoginGraphCodeObserver2 implements f.a.x<h.G> {
    public final LoginObserver parent;
    public LoginGraphCodeObserver2(LoginObserver parent) {
        this.parent=parent;
    }
    @Override
    public void onComplete() {

    }
    @Override
    public void onError(Throwable e) {
        ((LoginView) LoginPresenter2.viewOf(parent.presenter)).showPhone(e.getMessage());
    }
    @Override
    public void onSubscribe(f.a.b.b_2 disposable) {

    }
    @Override
    public void onNext(h.G reader) {
        // An IOException from reader.b() is only printed, and the view gets no image.
        try {
            ((LoginView) LoginPresenter2.viewOf(parent.presenter)).showAvatar(reader.b());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
