package app.view.epidemic.pass;

import com.cyrelio.rtec_standard.model.epidemic.PassDetailResponse;

import app.core.base.mvp.BaseView;

/**
 * A failure passes only a message, never a PassDetailResponse.
 */
public interface PassDetailView extends BaseView {
    void showPassDetail(PassDetailResponse passDetailResponse);

    void showDetailError(String msg);
}
