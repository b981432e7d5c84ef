/*
 * Runnable that opens the ID card detection activity for a result. The result returns to the
 * upload screen's onActivityResult under request code 100.
 */
package app.certification.callback;

import android.content.Intent;

import com.cyrelio.rtec_standard.ui.activity.certification.UpLoadIdCardActivity;
import com.megvii.demo.activity.IDCardDetectActivity;

public class IdCardDetectLauncher implements Runnable {
    public final UpLoadIdCardActivity activity;

    public IdCardDetectLauncher(UpLoadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent2 = new Intent(activity, IDCardDetectActivity.class);
        activity.startActivityForResult(intent2, 100);
    }
}
