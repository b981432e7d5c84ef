/*
 * Declares no methods of its own, adding nothing beyond BaseView.
 */
package prinovan.view;

import app.base.BaseView;

public interface PrinoVanView extends BaseView {
}
