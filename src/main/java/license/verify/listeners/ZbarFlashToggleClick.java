/*
 * Toggles the camera torch on the scan screen and updates the flash button's label. The camera is
 * reached through private fields of the scanner library's preview and camera manager. isFlashOn
 * holds the last mode set successfully and starts as false.
 */
package license.verify.listeners;

import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import com.cyrelio.rtec_standard.ui.activity.license.verify.ZbarScanActivity;
import com.yanzhenjie.zbar.camera.CameraManager;
import com.yanzhenjie.zbar.camera.CameraPreview;

import java.lang.reflect.Field;

public class ZbarFlashToggleClick implements View.OnClickListener {

    public final ZbarScanActivity activity;
    public boolean isFlashOn;

    public ZbarFlashToggleClick(ZbarScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switch flash. zbar 1.0.0 gives out neither its camera nor a flash switch, so the torch is
        // set on the camera the preview holds.
        try {
            Field managerField = CameraPreview.class.getDeclaredField("mCameraManager");
            Field cameraField = CameraManager.class.getDeclaredField("mCamera");
            managerField.setAccessible(true);
            cameraField.setAccessible(true);
            Camera camera = (Camera) cameraField.get(managerField.get(ZbarScanActivity.getPreview(activity)));
            Camera.Parameters parameters = camera.getParameters();
            // The first tap, with isFlashOn false, requests FLASH_MODE_TORCH; the next tap
            // requests FLASH_MODE_OFF.
            parameters.setFlashMode(isFlashOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            // The flag is flipped only after setParameters returns, so a failed switch leaves it
            // unchanged.
            isFlashOn = !isFlashOn;
        } catch (Exception e) {
            // Any failure, such as a renamed field or a null camera, is printed and swallowed, and
            // the label below is still set from the flag.
            e.printStackTrace();
        }
        // Set flash text.
        TextView flashText = activity.flashButton;
        if (isFlashOn)
            flashText.setText("关闭闪光灯");
        else
            flashText.setText("打开闪光灯");
    }
}
