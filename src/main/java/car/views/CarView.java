/*
 * Declares no methods of its own, so implementers need only BaseView's.
 */
package car.views;

import app.base.BaseView;

public interface CarView extends BaseView {
}
