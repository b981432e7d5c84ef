/*
 * Callbacks that hand this screen a list of BindCarResponse items or an error message.
 */
package home.view;

import com.cyrelio.rtec_standard.model.car.BindCarResponse;

import app.base.BaseView;

import java.util.List;

public interface BindCarListView extends BaseView {
  void showCarListError(String message);

  void showCarList(List<BindCarResponse> list);
}
