/*
 * Declares upload callbacks for the pass flow; unlike the hb130 upload view, the result comes
 * without a typeCode.
 */
package app.view.epidemic.pass;

import com.cyrelio.rtec_standard.model.license.FileUploadResponse;

import app.base.BaseView;

public interface FileUploadView extends BaseView {
    void showUploadResult(FileUploadResponse fileUploadResponse);
    void showUploadError(String msg);
}
