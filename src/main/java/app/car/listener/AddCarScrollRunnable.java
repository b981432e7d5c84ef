/*
 * Runnable that scrolls the add-car activity's scrollView all the way to the bottom, using
 * FOCUS_DOWN, each time it runs.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;

public class AddCarScrollRunnable implements Runnable {

    private final AddCarActivity activity;

    public AddCarScrollRunnable(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
