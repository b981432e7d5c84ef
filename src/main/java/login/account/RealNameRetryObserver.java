/*
 * Reports the changeRealName request that PasswordSetObserver chains after a password is set.
 * Success calls showSubmitting, and failure passes the message to showIdError.
 */
package login.account;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import mine.views.CertificationView;

public class RealNameRetryObserver extends BaseObserver {
    /**
     * Held only to reach observer.presenter, whose view the static accessors return.
     */
    public final PasswordSetObserver observer;

    public RealNameRetryObserver(PasswordSetObserver observer, Context ctx) {
        super(ctx);
        this.observer = observer;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ((CertificationView) PasswordPresenter.getRealNameRetrySuccessView(this.observer.presenter)).showSubmitting();
    }

    @Override
    public void onFailed(String msg) {
        ((CertificationView) PasswordPresenter.getRealNameRetryFailureView(this.observer.presenter)).showIdError(msg);
    }

    @Override
    public boolean showDialog() {
        return false;
    }
}
