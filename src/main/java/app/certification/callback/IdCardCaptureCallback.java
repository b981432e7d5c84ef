/*
 * Listens to the example-picture dialog, and opens the upload screen's image selection when the
 * dialog is confirmed through onConfirm2.
 */
package app.certification.callback;

import com.cyrelio.rtec_standard.ui.activity.certification.UpLoadIdCardActivity;

import app.dialog.PicExampleDialog;

public class IdCardCaptureCallback implements PicExampleDialog.PicExampleListener {
    public final UpLoadIdCardActivity activity;

    public IdCardCaptureCallback(UpLoadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm2() {
        activity.showImageSelect();
    }
}
