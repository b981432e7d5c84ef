/*
 * Callbacks for a paged list of PassXz540ObtainItem: one page with its total and page number, or
 * the failure message.
 */
package app.view.epidemic.xz540;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ObtainItem;

import app.base.BaseView;

import java.util.List;

public interface PassXz540ObtainView extends BaseView {
    void showList(List<PassXz540ObtainItem> data, int total, int page);

    void onListFail(String msg);
}
