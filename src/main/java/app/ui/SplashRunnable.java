/*
 * Runnable whose run calls startMainActivity on the SplashActivity it was built with.
 */
package app.ui;

import com.cyrelio.rtec_standard.ui.activity.SplashActivity;

public class SplashRunnable implements Runnable {

    private final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startMainActivity();
    }

}
