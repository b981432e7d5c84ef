/*
 * Implements a "get code" text button that runs a countdown when triggered. `startCountdown`
 * records the current text color, disables clicks, disposes any running subscription, and
 * subscribes `VerifyCountdownObserver` to a one-second interval delivered on the main thread.
 * `reset` disposes any subscription and restores the prompt text, size and clickability. It runs
 * at construction and on detach from the window.
 */
package com.cyrelio.rtec_standard.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.base.BaseApplication;
import agreement.dialog.VerifyCountdownObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@SuppressLint("AppCompatCustomView")
public class VerificationTextView extends TextView {

    /**
     * Disposed by `startCountdown` and `reset` when present and still active; nothing in this
     * class assigns it.
     */
    public Disposable disposable;
    public int originalColor;
    public Context context;

    public VerificationTextView(Context context) {
        this(context, null);
    }

    public VerificationTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        reset();
    }


    /**
     * Static accessor to the saved color, taking the view as an explicit argument.
     */
    public static int getOriginalColor(VerificationTextView _this) {
        return _this.originalColor;
    }

    //    倒计时
    public void startCountdown() {
        // Saved before the countdown starts, so it holds the color the text had just before the
        // countdown.
        originalColor = getCurrentTextColor();
        setClickable(false);
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Emits 1 through 59, the first at once and then one per second, so the last tick arrives
        // after about 58 seconds; ticks are produced on an I/O thread and delivered on the main
        // thread so the observer can update the view.
        Observable.intervalRange(1, 59, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VerifyCountdownObserver(this));
    }


    public void reset() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // The prompt text is taken from the application instance rather than the view's context;
        // `setTextSize` with an int uses scaled pixels, so 15 means 15sp.
        setText(BaseApplication.getInstance().getText(R.string.verify_code_get));
        setTextSize(15);
        setClickable(true);

    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops any running countdown when the view leaves the window and restores the idle state.
        reset();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean callOnClick() {
        startCountdown();
        return true;
    }
}
