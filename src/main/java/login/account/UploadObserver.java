/*
 * Reports one file upload started by UploadPresenter.uploadFile3. Each success records the file
 * key in the presenter's shared uploadedKeys set. The view then gets showUploadSuccess, at once
 * for a single upload or, otherwise, when the set holds exactly two distinct keys.
 */
package login.account;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import mine.views.FileUploadView;

public class UploadObserver extends BaseObserver {
    public final boolean singleUpload;
    public final String fileKey;
    public final UploadPresenter presenter;

    public UploadObserver(UploadPresenter presenter, Context ctx, String fileKey, boolean singleUpload) {
        super(ctx);
        this.presenter = presenter;
        this.fileKey = fileKey;
        this.singleUpload = singleUpload;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        "0".equals(this.fileKey);
        this.presenter.uploadedKeys.add(this.fileKey);
        // Unless a single image is uploaded, wait until both sides are done.
        if (this.singleUpload || this.presenter.uploadedKeys.size() == 2) {
            ((FileUploadView) (this.singleUpload
                    ? UploadPresenter.getSingleUploadView(this.presenter)
                    : UploadPresenter.getBothUploadedView(this.presenter))).showUploadSuccess();
        }
    }

    @Override
    public void onFailed(String msg) {
        ((FileUploadView) UploadPresenter.getUploadFailureView(this.presenter)).showFileError(msg);
    }

    @Override
    public boolean showDialog() {
        return false;
    }
}
