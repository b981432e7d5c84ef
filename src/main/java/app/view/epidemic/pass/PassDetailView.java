/*
 * Adds one callback for a pass detail response and one for error text.
 */
package app.view.epidemic.pass;

import com.cyrelio.rtec_standard.model.epidemic.PassDetailResponse;

import app.base.BaseView;

public interface PassDetailView extends BaseView {
    void showPassDetail(PassDetailResponse passDetailResponse);

    void showDetailError(String msg);
}
