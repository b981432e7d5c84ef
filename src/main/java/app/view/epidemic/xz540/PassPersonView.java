package app.view.epidemic.xz540;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckResponse;
import com.cyrelio.rtec_standard.model.license.FileUploadResponse;

import app.base.BaseView;

/**
 * Person step of the Tibet pass: the driver check and the photo uploads report here; failures of
 * both go to showError.
 */
public interface PassPersonView extends BaseView {
    void onCheckResult(PassXz540CheckResponse response);

    void onUploadSuccess(FileUploadResponse response, String path);

    void showError(String message);
}
