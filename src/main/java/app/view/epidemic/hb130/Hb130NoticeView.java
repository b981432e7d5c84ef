/*
 * The notice callback receives only a passType string, and a second callback takes error text.
 */
package app.view.epidemic.hb130;

import app.base.BaseView;

public interface Hb130NoticeView extends BaseView {
    void showNotice(String passType);

    void showNoticeError(String msg);
}
