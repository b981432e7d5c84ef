/*
 * Receives the region text requested by PassFormPresenter.loadRegions. It shows the text through
 * showWarning on success and signals onRegionLoadFailed otherwise, without passing any error
 * message to the view.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


public class RegionObserver extends BaseObserver<String> {
    public final PassFormPresenter presenter;

    public RegionObserver(PassFormPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onFailed(String errorMsg) {
        // The error message is dropped; the view is told only that the region load failed.
        presenter.getView().onRegionLoadFailed();
    }

    @Override
    public void onSuccess(BaseResponse<String> baseResponse) {
        // An unsuccessful response tells the view that loading failed.
        if (baseResponse.isSuccess()) {
            presenter.getView().showWarning(
                    baseResponse.getData());
        } else {
            presenter.getView().onRegionLoadFailed();
        }
    }
}
