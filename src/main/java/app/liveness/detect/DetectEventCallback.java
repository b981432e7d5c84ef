/*
 * Event callback that reacts only to d_2 events while the presenter's j value equals 2: it then
 * gives the presenter's l value to the view's c and afterwards calls the presenter's m.
 */
package app.liveness.detect;

public final class DetectEventCallback implements com.megvii.meglive_sdk.e.a.b_2.a_2 {

    public final com.megvii.meglive_sdk.detect.fmp.a_2 presenter;

    public DetectEventCallback(com.megvii.meglive_sdk.detect.fmp.a_2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(com.megvii.meglive_sdk.e.a.b_2 event) {
        if (event instanceof com.megvii.meglive_sdk.e.a.d_2) {
            // Any other j value drops the event without effect.
            if (com.megvii.meglive_sdk.detect.fmp.a_2.j(presenter) == 2) {
                presenter.getView().c(com.megvii.meglive_sdk.detect.fmp.a_2.l(presenter));
                com.megvii.meglive_sdk.detect.fmp.a_2.m(presenter);
            }
        }
    }
}
