package app.license.picture;

import app.base.BasePresenter;
import prinovan.view.PrinoVanView;

/**
 * Binds a presenter to PrinoVanView and adds no behaviour of its own.
 */
public class LicenseBasePresenter extends BasePresenter<PrinoVanView> {


}
