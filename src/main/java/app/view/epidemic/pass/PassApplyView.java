/*
 * Adds one callback for the business response of an apply and one for its error text.
 */
package app.view.epidemic.pass;

import com.cyrelio.rtec_standard.model.epidemic.PassBusinessResponse;

import app.base.BaseView;

public interface PassApplyView extends BaseView {
    void showApplyResult(PassBusinessResponse passBusinessResponse);

    void showApplyError(String msg);
}
