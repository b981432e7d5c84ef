/*
 * Declares message callbacks over BaseView: a full MsgResponse, a title paired with a count, and
 * three text channels.
 */
package app.view.home;

import com.cyrelio.rtec_standard.model.home.response.MsgResponse;

import app.base.BaseView;

public interface HomeMessageView extends BaseView {
    void showMessage(MsgResponse body);

    void showMessageDialogError(String title);

    void showMessageCount(String title, int count);

    void showMessageWarning(String msg);

    void showMessageError(String msg);

}
