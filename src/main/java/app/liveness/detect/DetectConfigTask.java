/*
 * Runnable that pushes detection settings into the static FmpDetectModelImpl, logs the config,
 * runs two further model calls and then tells the view. The values come from the presenter's a
 * object: five of its fields plus the presenter's b value go to the first call, then its
 * MegLiveConfig l supplies fourteen face limits for the second. Each static call is preceded by
 * presenter.getModel(), whose result is discarded. The view's e is called last, after every step
 * above has returned.
 */
package app.liveness.detect;

import com.megvii.meglive_sdk.detect.entity.MegLiveConfig;
import com.megvii.meglive_sdk.detect.fmp.FmpDetectModelImpl;
import com.megvii.meglive_sdk.f.m;
import com.megvii.meglive_sdk.f.x;

public final class DetectConfigTask implements Runnable {

    public final com.megvii.meglive_sdk.detect.fmp.a_2 presenter;

    public DetectConfigTask(com.megvii.meglive_sdk.detect.fmp.a_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.getModel();
        FmpDetectModelImpl.a(
                com.megvii.meglive_sdk.detect.fmp.a_2.a(presenter).b,
                com.megvii.meglive_sdk.detect.fmp.a_2.b(presenter),
                com.megvii.meglive_sdk.detect.fmp.a_2.a(presenter).f,
                com.megvii.meglive_sdk.detect.fmp.a_2.a(presenter).g,
                com.megvii.meglive_sdk.detect.fmp.a_2.a(presenter).h,
                com.megvii.meglive_sdk.detect.fmp.a_2.a(presenter).i
        );
        // config is read once and reused for the limits call and the log entry below; a null l
        // makes the first getter throw NullPointerException.
        MegLiveConfig config = com.megvii.meglive_sdk.detect.fmp.a_2.a(presenter).l;
        presenter.getModel();
        // The fourteen limits go in the order this a overload takes them: offset, eye and mouth
        // occlusion, yaw and pitch, brightness range, size range, both blurs, centre rectangle and
        // the holding flag.
        FmpDetectModelImpl.a(
                config.getFace_max_offset_scale(),
                config.getFace_eye_occlusion(),
                config.getFace_mouth_occlusion(),
                config.getFace_yaw(),
                config.getFace_pitch(),
                config.getFace_max_brightness(),
                config.getFace_min_brightness(),
                config.getFace_min_size_ratio(),
                config.getFace_max_size_ratio(),
                config.getFace_motion_blur(),
                config.getFace_gaussian_blur(),
                config.getFace_center_rectX(),
                config.getFace_center_rectY(),
                config.getNeed_holding()
        );
        // The presenter's c value is passed to b.a_2.a before the set_detect_config event is built
        // and sent through x.a, with the view context, the a object's a field and
        // config.toString() as its content.
        com.megvii.meglive_sdk.b.a_2.a(com.megvii.meglive_sdk.detect.fmp.a_2.c(presenter));
        x.a(com.megvii.meglive_sdk.b.a_2.a(
                "set_detect_config",
                com.megvii.meglive_sdk.f.g_2.a(presenter.getView().getContext()),
                com.megvii.meglive_sdk.detect.fmp.a_2.a(presenter).a,
                config.toString()
        ));

        presenter.getModel();
        FmpDetectModelImpl.b();
        presenter.getModel();
        // Called with a new zero-filled array of 460800 bytes and the values 640, 480 and 90,
        // after b has run.
        FmpDetectModelImpl.a(
                new byte[460800],
                640,
                480,
                90
        );

        // Records the finish time in milliseconds since the epoch, once all model calls have
        // returned.
        m.a("janedoe", "initDetect finish " + System.currentTimeMillis());

        // If any call above throws, this notification is never reached.
        presenter.getView().e();
    }
}
