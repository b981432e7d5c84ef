package license.verify.listeners;

import android.view.View;
import android.widget.TextView;

import com.cyrelio.rtec_standard.ui.activity.license.verify.ZbarScanActivity;

public class ZbarFlashToggleClick implements View.OnClickListener {

    public final ZbarScanActivity activity;

    public ZbarFlashToggleClick(ZbarScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switch flash.
        ZbarScanActivity.getPreview(activity).getCameraManager().switchFlash();
        // Set flash text.
        TextView flashText = activity.flashButton;
        // The flag is read after switching, so the label offers the opposite action: flash on
        // shows "关闭闪光灯".
        if (ZbarScanActivity.getPreview(activity).getCameraManager().isFlashOn)
            flashText.setText("关闭闪光灯");
        else
            flashText.setText("打开闪光灯");
    }
}
