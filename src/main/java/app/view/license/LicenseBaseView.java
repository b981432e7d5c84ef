/*
 * Empty marker interface that declares nothing beyond BaseView.
 */
package app.view.license;

import app.base.BaseView;

public interface LicenseBaseView extends BaseView {
}
