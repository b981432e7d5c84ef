/*
 * Runs a countdown on a button. Each tick disables the button and puts the remaining whole seconds
 * in front of its label. When the countdown finishes, the plain label comes back and the button is
 * enabled again.
 */
package agreement.dialog;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.Button;

public class CountDownButtonTimer extends CountDownTimer {
    public final Button button;
    public final String text;
    public final MessageDialogFragment fragment;

    public CountDownButtonTimer(MessageDialogFragment fragment, long millisInFuture, long countDownInterval, Button button, String text) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.button = button;
        this.text = text;
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division floors the seconds: 4500 ms left with the label "OK" shows "4s OK".
        button.setText(String.format("%ds " + text, millisUntilFinished / 1000));
    }
}
