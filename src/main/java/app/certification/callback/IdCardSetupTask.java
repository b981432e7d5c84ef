/*
 * Runnable that calls the upload screen's initLicense and catches any Throwable, Errors included,
 * so a failure is printed instead of propagating to the thread that runs it.
 */
package app.certification.callback;

import com.cyrelio.rtec_standard.ui.activity.certification.UpLoadIdCardActivity;

public class IdCardSetupTask implements Runnable {
    public final UpLoadIdCardActivity activity;

    public IdCardSetupTask(UpLoadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.initLicense();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
