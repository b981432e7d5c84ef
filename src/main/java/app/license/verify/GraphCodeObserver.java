/*
 * Receives the raw image bytes for a verification code and passes them to the view of
 * LicenseVerifyPresenter, or shows the error text if the request fails.
 */
package app.license.verify;

import java.io.IOException;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import license.verify.view.VerifyView;

/**
 * 获取验证码
 */
public class GraphCodeObserver implements Observer<ResponseBody> {

    public final LicenseVerifyPresenter presenter;
    public GraphCodeObserver(LicenseVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody body) {
        try {
            VerifyView view = presenter.getView();
            // bytes() reads the whole body and can throw IOException; in that case the trace is
            // printed and the view gets nothing.
            view.showImageUpload(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        VerifyView view = presenter.getView();
        view.showVerifyFailure(e.toString());
    }

    @Override
    public void onComplete() {
    }
}
