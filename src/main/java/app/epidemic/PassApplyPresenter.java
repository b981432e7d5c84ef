/*
 * Declares a presenter bound to the pass base view, with no members of its own.
 */
package app.epidemic;

import app.base.BasePresenter;
import app.view.epidemic.pass.EpidemicPassBaseView;

public class PassApplyPresenter extends BasePresenter<EpidemicPassBaseView> {
}
