/*
 * Callbacks delivering a list of NewProgressItem entries, a notice message, or an error message
 * for the list.
 */
package home.view;

import com.cyrelio.rtec_standard.model.mine.NewProgressItem;

import app.base.BaseView;

import java.util.List;

public interface ProgressListView extends BaseView {
  void onProgressListError(String message);

  void showProgressNotice(String message);

  void showProgressList(List<NewProgressItem> list);
}
