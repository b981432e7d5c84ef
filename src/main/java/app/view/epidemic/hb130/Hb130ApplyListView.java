/*
 * Declares a paged list callback that gets apply items together with total and totalPages counts,
 * plus an error-text callback.
 */
package app.view.epidemic.hb130;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApllyItem;

import app.base.BaseView;

import java.util.List;

public interface Hb130ApplyListView extends BaseView {
    void showApplyList(List<PassHb130ApllyItem> data,int total,int totalPages);
    void showApplyListError(String msg);
}
