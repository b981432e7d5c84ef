/*
 * Upload-only callback pair whose upload signature, typeCode included, matches Hb130ApplyView and
 * Hb130CenterView.
 */
package app.view.epidemic.hb130;

import com.cyrelio.rtec_standard.model.license.FileUploadResponse;

import app.base.BaseView;

public interface Hb130FileUploadView extends BaseView {
    void showUploadResult(FileUploadResponse fileUploadResponse, String typeCode);
    void showUploadError(String msg);
}
