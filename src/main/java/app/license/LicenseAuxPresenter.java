/*
 * Declares a presenter that uses the raw BasePresenter type, with no members of its own.
 */
package app.license;

import app.base.BasePresenter;

public class LicenseAuxPresenter extends BasePresenter {
}
