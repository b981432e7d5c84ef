/*
 * Handles the reply of UploadPresenter.readFileByUrl2. It hands the FileResponse to the view's
 * showFileUpload, then stores a path derived from each non-empty image URL in preferences, where
 * AccountPresenter.changeRealName2 reads them back as portrait and emblem. A failure only calls
 * hideCamera.
 */
package login.account;

import android.content.Context;
import android.text.TextUtils;

import com.cyrelio.rtec_standard.model.certification.FileResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.base.BaseApplication;
import app.certificate.DataMasker;
import app.prefs.PreferenceHelper;
import mine.views.FileUploadView;

public class FileUrlObserver extends BaseObserver<FileResponse> {
    public final UploadPresenter presenter;

    public FileUrlObserver(UploadPresenter presenter, Context ctx) {
        super(ctx);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<FileResponse> response) {
        ((FileUploadView) UploadPresenter.getFileInfoSuccessView(this.presenter))
                .showFileUpload(response.getData());
        // showFileUpload runs before this null check, so the view can receive null data.
        FileResponse file = response.getData();
        if (file != null) {
            // A null or empty URL skips the write, which leaves any earlier FRONT_PATH or
            // BACK_PATH value in place.
            if (!TextUtils.isEmpty(file.getPortraitUrl())) {
                // The stored value is what DataMasker.stripUntilThirdChar returns for the URL with
                // '/' as its character argument, not the URL itself.
                String path = DataMasker.stripUntilThirdChar(file.getPortraitUrl(), '/');
                PreferenceHelper.forContext(BaseApplication.getInstance())
                        .putString("FRONT_PATH", path);
            }
            if (!TextUtils.isEmpty(file.getEmblemUrl())) {
                String path = DataMasker.stripUntilThirdChar(file.getEmblemUrl(), '/');
                PreferenceHelper.forContext(BaseApplication.getInstance())
                        .putString("BACK_PATH", path);
            }
        }
    }

    @Override
    public void onFailed(String msg) {
        ((FileUploadView) UploadPresenter.getFileInfoFailureView(this.presenter)).hideCamera();
    }

    @Override
    public boolean showDialog() {
        return false;
    }
}
