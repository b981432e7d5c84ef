package app.view.license;

import app.core.base.mvp.BaseView;

/**
 * Adds nothing to BaseView, so any BaseView implementation can also declare this interface.
 */
public interface LicenseBaseView extends BaseView {
}
