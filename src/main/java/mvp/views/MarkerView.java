/*
 * Declares no methods of its own, so implementers need only BaseView's.
 */
package mvp.views;

import app.base.BaseView;

public interface MarkerView extends BaseView {
}
