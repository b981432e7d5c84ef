package app.core.business.ui.activity.compdetect;

import com.cyrelio.rtec_standard.model.license.show.request.LicenseApplyRoadRequest;
import com.cyrelio.rtec_standard.ui.activity.compdetect.CompDetectActivity;

import app.dialog.PicDialog;

/**
 * Buttons of the photo-source dialog shown after the plate has been confirmed. The screen takes
 * its inspection photo from the image picker only (its result handler reads a picked URI), so
 * both choices close the dialog and open the picker; the request itself was already kept on the
 * screen for the upload step.
 */
public class ConfirmDialogCallback implements PicDialog.PicListener {
    public final CompDetectActivity activity;
    public final PicDialog dialog;
    public final LicenseApplyRoadRequest request;

    public ConfirmDialogCallback(CompDetectActivity activity, PicDialog dialog, LicenseApplyRoadRequest request) {
        this.activity = activity;
        this.dialog = dialog;
        this.request = request;
    }

    @Override
    public void onCamera() {
        dialog.dismiss();
        CompDetectActivity.launchImagePicker(activity);
    }

    @Override
    public void onGallery() {
        dialog.dismiss();
        CompDetectActivity.launchImagePicker(activity);
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }
}
