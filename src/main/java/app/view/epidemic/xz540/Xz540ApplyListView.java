/*
 * Callbacks for a paged list of PassXz540ApllyItem: one page with its total and page number, or
 * the error message.
 */
package app.view.epidemic.xz540;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApllyItem;

import app.base.BaseView;

import java.util.List;

public interface Xz540ApplyListView extends BaseView {
    void showApplyList(List<PassXz540ApllyItem> data, int total, int page);
    void showApplyListError(String msg);
}
