/*
 * Declares a paged callback that gets apply items with total and totalPages counts; it has the
 * same shape as the hb130 list view with a different item type.
 */
package app.view.epidemic.pass;

import com.cyrelio.rtec_standard.model.epidemic.PassApllyItem;

import app.base.BaseView;

import java.util.List;

public interface PassApplyListView extends BaseView {
    void showApplyList(List<PassApllyItem> data,int total,int totalPages);
    void showApplyListError(String msg);
}
