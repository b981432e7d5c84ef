/*
 * Closes the barcode scan screen by finishing its activity when the close control is tapped.
 */
package license.verify.listeners;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.license.verify.ZbarScanActivity;

public class ZbarCloseClick implements View.OnClickListener {

    public final ZbarScanActivity activity;

    public ZbarCloseClick(ZbarScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
