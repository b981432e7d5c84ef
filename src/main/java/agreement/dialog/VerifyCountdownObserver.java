/*
 * Drives a VerificationTextView through a resend countdown: each emitted Long shows 60 minus the
 * count in grey 15-point text, and completion restores the saved color and resets the view.
 */
package agreement.dialog;

import android.graphics.Color;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.view.VerificationTextView;

import app.base.BaseApplication;

import io.reactivex.disposables.Disposable;

public class VerifyCountdownObserver implements io.reactivex.Observer<Long> {
    public final VerificationTextView view;

    public VerifyCountdownObserver(VerificationTextView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept on the view so the countdown can be disposed from there.
        view.disposable = disposable;
    }

    @Override
    public void onNext(Long count) {
        // For count 5 the formatted text shows 55.
        view.setText(String.format(BaseApplication.getInstance().getString(R.string.get_code_again), String.valueOf(60 - count)));
        view.setTextColor(Color.LTGRAY);
        view.setTextSize(15.0f);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {
        view.setTextColor(VerificationTextView.getOriginalColor(view));
        view.reset();
    }
}
