/*
 * Empty marker interface that declares nothing beyond BaseView.
 */
package app.view.epidemic.pass;

import app.base.BaseView;

public interface EpidemicPassBaseView extends BaseView {
}
