/*
 * Screen callbacks for car binding: one receives the bound-car list, the other an error message.
 */
package bindcar.view;

import com.cyrelio.rtec_standard.model.car.BindCarResponse;

import app.base.BaseView;

import java.util.List;

/**
 * 车辆绑定视图
 */
public interface BindCarView extends BaseView {

  void showCarListError(String message);

  void showCarList(List<BindCarResponse> carList);
}
