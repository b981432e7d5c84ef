/*
 * Handles the reply of UploadPresenter.findPhoneByIdNumber2. It compares the returned value with
 * the phone number stored under PHONE_NO, then either opens the camera or shows an upload error.
 */
package login.account;

import android.content.Context;
import android.text.TextUtils;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.base.BaseApplication;
import app.base.BaseView;
import app.prefs.PreferenceHelper;
import mine.views.FileUploadView;

public class PhoneLookupObserver extends BaseObserver {
    public final UploadPresenter presenter;

    public PhoneLookupObserver(UploadPresenter presenter, Context ctx) {
        super(ctx);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        BaseView target;
        // Null data opens the camera directly, and so does an empty stored phone number.
        if (response.getData() != null) {
            String storedPhone = PreferenceHelper.forContext(
                            BaseApplication.getInstance())
                    .getStringOrEmpty("PHONE_NO");
            // The data is compared by its toString form. A stored "111" against a returned "222"
            // shows "222" as an upload error and returns without opening the camera, while a
            // matching value falls through to showCamera.
            if (!TextUtils.isEmpty(storedPhone)
                    && !storedPhone.equals(response.getData().toString())) {
                target = UploadPresenter.getPhoneMismatchView(this.presenter);
                ((FileUploadView) target).showUploadError(response.getData().toString());
                return;
            }
            target = UploadPresenter.getPhoneMatchView(this.presenter);
        } else {
            target = UploadPresenter.getPhoneEmptyView(this.presenter);
        }
        ((FileUploadView) target).showCamera();
    }

    @Override
    public void onFailed(String msg) {
        ((FileUploadView) UploadPresenter.getPhoneFailureView(this.presenter)).showImageError(msg);
    }
}
