/*
 * Declares a paged obtain-list callback that gets items with total and totalPages counts, plus an
 * error-text callback.
 */
package app.view.epidemic.hb130;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ObtainItem;

import app.base.BaseView;

import java.util.List;

public interface Hb130ObtainListView extends BaseView {
    void showObtainList(List<PassHb130ObtainItem> data,int total,int totalPages);
    void showObtainError(String msg);
}
