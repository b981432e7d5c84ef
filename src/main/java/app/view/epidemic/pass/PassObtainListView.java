/*
 * Declares a paged obtain-list callback with total and totalPages counts; it matches
 * Hb130ObtainListView except for the item type.
 */
package app.view.epidemic.pass;

import com.cyrelio.rtec_standard.model.epidemic.PassObtainItem;

import app.base.BaseView;

import java.util.List;

public interface PassObtainListView extends BaseView {
    void showObtainList(List<PassObtainItem> data,int total,int totalPages);
    void showObtainError(String msg);
}
