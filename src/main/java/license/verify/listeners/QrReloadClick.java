/*
 * Forwards a tap on the QR scan result screen's reload control to the activity's onReload method.
 */
package license.verify.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.verify.QrCodeScanResultActivity;
import com.cyrelio.rtec_standard.ui.activity.license.verify.QrCodeScanResultActivity_ViewBinding;

public class QrReloadClick extends DebouncingOnClickListener {

    public final QrCodeScanResultActivity_ViewBinding binding;
    public final QrCodeScanResultActivity activity;

    public QrReloadClick(QrCodeScanResultActivity_ViewBinding binding, QrCodeScanResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class lets only the first of rapid repeat taps reach this method, so a
     * single reload starts.
     */
    @Override
    public void doClick(View v) {
        activity.onReload();
    }
}
