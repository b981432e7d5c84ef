/*
 * Adds to BaseView a callback for an hb130 detail response and one for error text.
 */
package app.view.epidemic.hb130;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130DetailResponse;

import app.base.BaseView;

public interface Hb130DetailView extends BaseView {
    void showDetail(PassHb130DetailResponse passDetailResponse);

    void showDetailError(String msg);
}
