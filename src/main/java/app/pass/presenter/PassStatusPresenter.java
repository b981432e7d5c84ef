package app.pass.presenter;

import app.base.BasePresenter;
import app.view.epidemic.hb130.Hb130BaseView;

/**
 * Declares no members; it only ties BasePresenter to the Hb130BaseView type.
 */
public class PassStatusPresenter extends BasePresenter<Hb130BaseView> {
}
