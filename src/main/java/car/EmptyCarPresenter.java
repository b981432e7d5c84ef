/*
 * Presenter bound to a CarView that adds nothing to BasePresenter.
 */
package car;

import app.base.BasePresenter;
import car.views.CarView;

public class EmptyCarPresenter extends BasePresenter<CarView> {
}
