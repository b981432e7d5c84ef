/*
 * Has the same shape as Hb130NoticeView: one passType callback and one error-text callback.
 */
package app.view.epidemic.pass;

import app.base.BaseView;

public interface PassNoticeView extends BaseView {
    void showNotice(String passType);

    void showNoticeError(String msg);
}
