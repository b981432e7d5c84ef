/*
 * Reports the reply to PrinoVanPresenter.cutAndCheckPic2 on the PrinoVanPicView. Success passes
 * the PrinoVanPicResponse to showPrinoVanResult. An unsuccessful response and any direct onFailed
 * call both end in showErrorMessage with the message text.
 */
package app.license.picture;

import android.content.Context;

import com.cyrelio.rtec_standard.model.leqi.PrinoVanPicResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class PrinoVanPicObserver extends BaseObserver<PrinoVanPicResponse> {
    private final PrinoVanPresenter presenter;

    public PrinoVanPicObserver(PrinoVanPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<PrinoVanPicResponse> entity) {
        // Only a successful response reaches showPrinoVanResult.
        if (entity.isSuccess()) {
            PrinoVanPresenter.viewOf(presenter).showPrinoVanResult(entity.getData());
        } else {
            // Reusing onFailed keeps a single error path, so changing how errors are shown needs
            // only one edit.
            onFailed(entity.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String message) {
        PrinoVanPresenter.viewOf(presenter).showErrorMessage(message);
    }

}
