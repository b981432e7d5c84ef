/*
 * Receives the upload response for BaseIdPhotoActivity, and both outcomes close the owner's
 * current loading dialog. On success it passes the owner's current type, the local path and the
 * returned data to onImageUploaded.
 */
package app.gov.verify;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * 功能描述：
 * <p>上传图片观察者
 */
public class UploadObserver extends BaseObserver<String> {

    public final BaseIdPhotoActivity owner;

    public final String imagePath;

    public UploadObserver(BaseIdPhotoActivity owner, Context context, String path) {

        super(context);
        this.owner = owner;
        this.imagePath = path;
    }

    @Override
    public void onFailed(String errMsg) {

        // A failure only closes the dialog; onImageUploaded is not called and errMsg is not shown.
        BaseIdPhotoActivity.getLoadingDialog(owner).dismiss();
    }

    @Override
    public void onSuccess(BaseResponse<String> baseResponse) {

        BaseIdPhotoActivity.getLoadingDialog(owner).dismiss();
        // 返回图片地址
        owner.onImageUploaded(BaseIdPhotoActivity.getCurrentType(owner), imagePath, baseResponse.getData());
    }

    @Override
    public boolean showDialog() {

        // Returns false, so the owner's own loading dialog is the only progress indicator for
        // uploads.
        return false;
    }
}
