/*
 * Receives decoded scan text and either opens the QR result screen with it or shows a toast that
 * the code cannot be recognized.
 */
package license.verify.listeners;

import android.os.Bundle;

import com.cyrelio.rtec_standard.ui.activity.license.verify.QrCodeScanResultActivity;
import com.cyrelio.rtec_standard.ui.activity.license.verify.ZbarScanActivity;
import com.yanzhenjie.zbar.camera.ScanCallback;

import app.log.Logger;
import app.navigation.ActivityNavigator;

public class ZbarScanCallback implements ScanCallback {

    public final ZbarScanActivity activity;

    public ZbarScanCallback(ZbarScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanResult(String resultCode) {
        // The result is logged before the null check, so a null result is logged as "result: null"
        // and then ignored.
        Logger.logTagged("ZbarScanActivity", "result: " + resultCode);
        if (resultCode != null) {
            Bundle bundle = new Bundle();
            // Text starting with http is refused. Other text must be longer than 20 characters, so
            // a 21-character code opens the result screen and a 20-character one gets the toast.
            if (resultCode.startsWith("http")) {
                activity.showToast("无法识别该二维码");
            } else if (resultCode.length() > 20) {
                bundle.putString("license_qr_code", resultCode);
                ActivityNavigator.startSlideActivity(activity, QrCodeScanResultActivity.class, bundle, false);
            } else {
                activity.showToast("无法识别该二维码");
            }
        }
    }
}
