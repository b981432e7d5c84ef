/*
 * Runnable that opens the camera through the presenter, stores the result on the activity, then
 * continues with the activity's h when its g check is true, or reports DEVICE_NOT_SUPPORT with a
 * null message when it is false.
 */
package app.liveness.detect;

import com.megvii.meglive_sdk.detect.fmp.FmpLivenessActivity;
import com.megvii.meglive_sdk.f.j_2;

public final class OpenCameraTask implements Runnable {

    public final FmpLivenessActivity activity;

    public OpenCameraTask(FmpLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        //打开相机
        FmpLivenessActivity.a(activity, ((com.megvii.meglive_sdk.detect.fmp.a_2) activity.getPresenter()).openCamera());
        // The cast above throws ClassCastException if the presenter is not an a_2, and then
        // neither branch runs.
        if (FmpLivenessActivity.g(activity)) {
            FmpLivenessActivity.h(activity);
        } else {
            //设备不支持的错误回调
            FmpLivenessActivity.a(activity, j_2.DEVICE_NOT_SUPPORT, null);
        }
    }
}
