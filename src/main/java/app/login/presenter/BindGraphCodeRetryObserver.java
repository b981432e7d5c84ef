package app.login.presenter;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import h.G;
import login.view.UserInfoView;

/**
 * Shows the graph code fetched by BindRetryObserver on status 1311. The view is taken through
 * LoginPresenter's static viewSpare accessors on that observer's presenter.
 */
public class BindGraphCodeRetryObserver implements Observer<G> {
    public final BindRetryObserver retryObserver;

    public BindGraphCodeRetryObserver(BindRetryObserver smsCodeObserver2) {
        retryObserver = smsCodeObserver2;
    }

    public void onNext(G g) {
        // An IOException is only printed, and showAvatar is not called.
        try {
            ((UserInfoView) LoginPresenter.viewSpare19(retryObserver.presenter)).showAvatar(g.b());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void onError(Throwable th) {
        ((UserInfoView) LoginPresenter.viewSpare26(retryObserver.presenter)).showPhone(th.getMessage());
    }

    public void onSubscribe(Disposable bVar) {

    }

    public void onComplete() {

    }
}
