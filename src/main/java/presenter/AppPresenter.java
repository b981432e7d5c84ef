/*
 * Presenter bound to a MarkerView that adds nothing to BasePresenter.
 */
package presenter;

import app.base.BasePresenter;
import mvp.views.MarkerView;

public class AppPresenter extends BasePresenter<MarkerView> {

}
