package app.view.epidemic.xz540;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540DetailResponse;

import app.base.BaseView;

/**
 * Loading and cancelling a pass each report success and failure through their own callbacks.
 */
public interface PassXz540DetailView extends BaseView {
    void showDetail(PassXz540DetailResponse passDetailResponse);

    void onDetailFail(String msg);

    void onCancelSuccess(String msg);

    void onCancelFail(String msg);
}
