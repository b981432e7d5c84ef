/*
 * Callbacks for a file upload screen: show an uploaded file response, show or hide the camera,
 * report success, and report upload, image or file errors.
 */
package mine.views;

import com.cyrelio.rtec_standard.model.certification.FileResponse;

import app.base.BaseView;

public interface FileUploadView extends BaseView {

    void showFileUpload(FileResponse fileResponse);

    void showCamera();

    void hideCamera();

    void showUploadSuccess();

    void showUploadError(String message);

    void showImageError(String message);

    void showFileError(String message);

}
